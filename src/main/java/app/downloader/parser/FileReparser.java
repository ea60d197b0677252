package app.downloader.parser;

import android.os.Handler;
import android.os.Looper;

import app.download.task.FileDownloadTaskMgr;

import appkit.suite.downloader.parser.WebReparser;

import kotlin.jvm.functions.Function2;

/** Reads a download's page again, off the main thread, for a fresh link to its file. */
public final class FileReparser {
    public static final FileReparser INSTANCE = new FileReparser();

    private FileReparser() {
    }

    /** onParsed hears, on the main thread, whether a link was found and the link. */
    public void reparse(BrowserHost host, String website, String filename, Function2<? super Boolean, ? super String, ?> onParsed) {
        new Thread(() -> {
            String url = WebReparser.reparse(website, filename, FileDownloadTaskMgr.INSTANCE.buildHeaders(website));
            new Handler(Looper.getMainLooper()).post(() -> onParsed.invoke(url != null, url == null ? "" : url));
        }).start();
    }
}
