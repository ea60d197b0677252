package app.downloader.parser;

import app.media.model.BookmarkItem;
import app.media.model.FolderItem;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** The browser screen as the downloader sees it: its pages, bookmarks and sites. */
public interface BrowserHost {
    void loadUrl(String url);

    boolean handlesUrl(String url);

    void addBookMark(String title, String url);

    void openBookMark(BookmarkItem bookmark);

    List<BookmarkItem> getBookMarks();

    List<FolderItem> getFolders();

    /** The pages visited, newest first. */
    List<FolderItem> getHistory();

    void clearHistory();

    /** Gets the browser ready, then runs onDone. */
    void prepare(Function0<?> onDone);
}
