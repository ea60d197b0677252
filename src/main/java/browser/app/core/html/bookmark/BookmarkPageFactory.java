/*
 * Builds the bookmarks page as a single HTML string and names the file bookmarks.html in the app's
 * files directory. Nothing here writes the string to that file.
 */
package browser.app.core.html.bookmark;

import android.content.Context;
import android.text.TextUtils;

import app.media.model.BookmarkItem;

import java.io.File;
import java.util.List;

/** The about:bookmarks page: each saved bookmark as a link. */
public final class BookmarkPageFactory {
    private final Context context;

    public BookmarkPageFactory(Context context) {
        this.context = context;
    }

    public File createPageFile() {
        return new File(context.getFilesDir(), "bookmarks.html");
    }

    public String content(List<BookmarkItem> bookmarks) {
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>Bookmarks</title></head><body><h1>Bookmarks</h1><ul>");
        for (BookmarkItem bookmark : bookmarks) {
            // The address and the title both pass through htmlEncode, so quotes or angle brackets
            // in them cannot close the href or add tags. An empty list still gives a full page
            // with an empty ul.
            page.append("<li><a href=\"").append(TextUtils.htmlEncode(bookmark.getUrl())).append("\">")
                    .append(TextUtils.htmlEncode(bookmark.getTitle())).append("</a></li>");
        }
        return page.append("</ul></body></html>").toString();
    }
}
