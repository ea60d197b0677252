/*
 * Parses web pages and the resources they load into lists of videos, then hands those lists to
 * listeners on the main thread. Whole pages run on one single-thread executor and resource links
 * on another, so resource checks never wait behind a page parse. openPage keeps pageUrl, results
 * and loaded tied to the current page and clears them when the URL changes. Every answer is
 * dropped on the main thread if the page changed meanwhile. Delivered lists always hold the page's
 * parsed videos plus the resources it loaded, with no duplicates by equals.
 */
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
    /**
     * This is kept separate from worker, so single links are checked in order among themselves but
     * alongside any page parse.
     */
    private final ExecutorService resources = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Function1<? super List<FileEntity>, ?>> listeners = new ArrayList<>();
    /**
     * This is volatile because the resources thread reads its size while the main thread replaces
     * it.
     */
    private volatile List<FileEntity> results = new ArrayList<>();
    private volatile String pageUrl = "";
    /** The videos the page requested itself, which its HTML need not name. */
    private final List<FileEntity> loaded = new ArrayList<>();

    private ParseDispatcher() {
    }

    public void addListener(Function1<? super List<FileEntity>, ?> listener) {
        // Checks for the same listener by equality first, so adding it twice still gets one call
        // per delivery.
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
        // Only http and https pages are parsed. A null, about: or file: URL returns without
        // changing any state.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        openPage(url);
        // The folder is chosen now, on the caller's thread, so a settings change after this call
        // does not affect this parse.
        String directory = directory();
        ParserState.INSTANCE.start();
        worker.execute(() -> {
            List<FileEntity> found = VideoParser.parse(url, title, directory, FileDownloadTaskMgr.INSTANCE.buildHeaders(url));
            // start and end bracket each page parse. end runs on the worker thread once
            // VideoParser returns.
            ParserState.INSTANCE.end();
            main.post(() -> {
                // This drops stale answers. If page A finishes parsing after page B has started,
                // pageUrl is B and A's videos are thrown away.
                if (!url.equals(pageUrl)) {
                    return;
                }
                // found is changed in place, gaining each video the page loaded itself that the
                // HTML parse missed.
                for (FileEntity video : loaded) {
                    if (!found.contains(video)) {
                        found.add(video);
                    }
                }
                deliver(found);
            });
        });
    }

    /** A resource the page loaded, checked as a link is: a video joins the page's result. */
    public void parseResource(String page, String title, String link) {
        openPage(page);
        String directory = directory();
        resources.execute(() -> {
            // The new video takes the next position. With 2 videos shown it gets 3, read on this
            // thread, so it can lag a delivery still on its way.
            FileEntity video = VideoParser.video(link, results.size() + 1, page, title, directory, FileDownloadTaskMgr.INSTANCE.buildHeaders(page));
            main.post(() -> {
                // Drops a link that is not a video, a stale page, and a video already shown.
                if (video == null || !page.equals(pageUrl) || results.contains(video)) {
                    return;
                }
                loaded.add(video);
                // A copy is made so a list already handed to listeners is never changed under
                // them.
                List<FileEntity> found = new ArrayList<>(results);
                found.add(video);
                deliver(found);
            });
        });
    }

    private void openPage(String url) {
        // The same URL keeps loaded and results, so reparsing a page keeps the resources already
        // found for it.
        if (!url.equals(pageUrl)) {
            loaded.clear();
            results = new ArrayList<>();
        }
        pageUrl = url;
    }

    private static String directory() {
        return AppConfig.INSTANCE.getCfgApp().isDownloadHidden()
                ? AppConfig.INSTANCE.getCfgApp().getPrivateDownloadDir()
                : AppConfig.INSTANCE.getCfgApp().getDownloadDir();
    }

    private void deliver(List<FileEntity> found) {
        results = found;
        // Iterates a copy, so a listener added during delivery causes no
        // ConcurrentModificationException and is first called on the next delivery.
        for (Function1<? super List<FileEntity>, ?> listener : new ArrayList<>(listeners)) {
            listener.invoke(found);
        }
    }
}
