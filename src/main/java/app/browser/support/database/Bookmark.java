package app.browser.support.database;

/** A bookmark as the browser stores it. */
public final class Bookmark {
    public final String title;
    public final String url;
    public final String folder;

    public Bookmark(String title, String url) {
        this(title, url, "");
    }

    public Bookmark(String title, String url, String folder) {
        this.title = title;
        this.url = url;
        this.folder = folder;
    }
}
