package app.browser.support.database.bookmark;

/** The browser's bookmark store. */
public interface BookmarkRepository {
    long count();
}
