package app.downloader.parser;

import android.os.Handler;
import android.os.Looper;

import app.config.AppConfig;
import app.download.task.FileDownloadTaskMgr;

import appkit.suite.downloader.parser.ParserState;
import appkit.suite.downloader.parser.VideoParser;

import com.lanmetec.downloader.room.FileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

/**
 * Parses the pages the browser loads, one after the other off the main thread, and tells its
 * listeners, on the main thread, the videos of the page parsed last.
 */
public final class ParseDispatcher {
    public static final ParseDispatcher INSTANCE = new ParseDispatcher();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Function1<? super List<FileEntity>, ?>> listeners = new ArrayList<>();
    private volatile List<FileEntity> results = new ArrayList<>();
    private volatile String pageUrl = "";

    private ParseDispatcher() {
    }

    public void addListener(Function1<? super List<FileEntity>, ?> listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public List<FileEntity> getResults() {
        return results;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void parse(String url, String title) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        pageUrl = url;
        String directory = AppConfig.INSTANCE.getCfgApp().isDownloadHidden()
                ? AppConfig.INSTANCE.getCfgApp().getPrivateDownloadDir()
                : AppConfig.INSTANCE.getCfgApp().getDownloadDir();
        ParserState.INSTANCE.start();
        worker.execute(() -> {
            List<FileEntity> found = VideoParser.parse(url, title, directory, FileDownloadTaskMgr.INSTANCE.buildHeaders(url));
            ParserState.INSTANCE.end();
            main.post(() -> {
                if (!url.equals(pageUrl)) {
                    return;
                }
                results = found;
                for (Function1<? super List<FileEntity>, ?> listener : new ArrayList<>(listeners)) {
                    listener.invoke(found);
                }
            });
        });
    }
}
