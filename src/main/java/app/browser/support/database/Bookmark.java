package app.browser.support.database;

/** A bookmark as the browser stores it. */
public final class Bookmark {
    public final String title;
    public final String url;

    public Bookmark(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
