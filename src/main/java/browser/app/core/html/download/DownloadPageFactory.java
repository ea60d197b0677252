/*
 * Renders the finished downloads as an HTML list of links and names the file, downloads.html, in
 * the app's files directory.
 */
package browser.app.core.html.download;

import android.content.Context;
import android.text.TextUtils;

import com.lanmetec.downloader.room.FileEntity;

import java.io.File;
import java.util.List;

/** The about:downloads page: the finished downloads and the pages they came from. */
public final class DownloadPageFactory {
    private final Context context;

    public DownloadPageFactory(Context context) {
        this.context = context;
    }

    /**
     * Takes the factory as an argument instead of being an instance method. It gives the same file
     * on every call.
     */
    public static File getPageFile(DownloadPageFactory factory) {
        return new File(factory.context.getFilesDir(), "downloads.html");
    }

    public String content(List<FileEntity> finished) {
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>Downloads</title></head><body><h1>Downloads</h1><ul>");
        for (FileEntity file : finished) {
            // String.valueOf turns a null website or file name into the text "null" before
            // encoding, so a missing field shows that word instead of throwing. Each link points
            // to the page the file came from, not to the file itself.
            page.append("<li><a href=\"").append(TextUtils.htmlEncode(String.valueOf(file.getWebsite()))).append("\">")
                    .append(TextUtils.htmlEncode(String.valueOf(file.getFilename()))).append("</a></li>");
        }
        return page.append("</ul></body></html>").toString();
    }
}
