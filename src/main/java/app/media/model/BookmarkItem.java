package app.media.model;

/** A saved bookmark row: a tap opens its address. */
public class BookmarkItem extends FolderItem {
    public BookmarkItem(String title, String url) {
        super(title, url);
    }
}
