/*
 * Renders visited pages as an HTML list of links and names the file, history.html, in the app's
 * files directory.
 */
package browser.app.core.html.history;

import android.content.Context;
import android.text.TextUtils;

import app.media.model.FolderItem;

import java.io.File;
import java.util.List;

/** The about:history page: the visited pages, newest first. */
public final class HistoryPageFactory {
    private final Context context;

    public HistoryPageFactory(Context context) {
        this.context = context;
    }

    public File createPageFile() {
        return new File(context.getFilesDir(), "history.html");
    }

    public String content(List<FolderItem> visited) {
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>History</title></head><body><h1>History</h1><ul>");
        // Entries are written in the order the list gives them, with no sorting here. Each address
        // and title is htmlEncoded before it goes into the markup.
        for (FolderItem entry : visited) {
            page.append("<li><a href=\"").append(TextUtils.htmlEncode(entry.getUrl())).append("\">")
                    .append(TextUtils.htmlEncode(entry.getTitle())).append("</a></li>");
        }
        return page.append("</ul></body></html>").toString();
    }
}
