/*
 * Holds one bookmark's title, address, folder name and list position in final fields; the two
 * shorter constructors chain into the four-argument one with position 0.
 */
package app.browser.support.database;

import browser.core.app.database.BookmarkFolder;

/** A bookmark as the browser stores it; position is its place in the list. */
public final class Bookmark {
    public final String title;
    public final String url;
    public final String folder;
    public final int position;

    public Bookmark(String title, String url) {
        this(title, url, "");
    }

    public Bookmark(String title, String url, String folder) {
        // Url comes before title in the four-argument form; the stored folder name is the
        // BookmarkFolder's title.
        this(url, title, 0, new BookmarkFolder(folder));
    }

    public Bookmark(String url, String title, int position, BookmarkFolder folder) {
        this.title = title;
        this.url = url;
        this.folder = folder.title;
        this.position = position;
    }

    public String getUrl() {
        return url;
    }
}
