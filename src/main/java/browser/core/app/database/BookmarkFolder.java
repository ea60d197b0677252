package browser.core.app.database;

/** A bookmark folder; the empty title is the top level. */
public final class BookmarkFolder {
    public final String title;

    public BookmarkFolder(String title) {
        this.title = title;
    }
}
