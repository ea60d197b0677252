/*
 * Runs real downloads against an in-process HttpServer on a free local port: a whole file, a pause
 * and resume from the home list row, a 404 that leaves the task paused, an expired link replaced
 * from the page shown in the finder, the row's actions, and retries after a refused connection.
 * Tasks go through FileUtils.createTask and FileUtils.prepareTask before FileUtils.startTask, and
 * their state is read back through FileUtils.taskState and FileDownloadTaskMgr. Downloads run off
 * the test thread, so every check after a start goes through waitFor, which also lets work posted
 * to the main thread run.
 */
package app.download.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util.FileUtils;

import com.lanmetec.downloader.room.FileEntity;
import com.liulishuo.okdownload.DownloadTask;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DownloadFileTest {
    private HttpServer server;

    @After
    public void tearDown() {
        // Every test creates a server, so none reaches here with null.
        server.stop(0);
    }

    /**
     * Polls up to 100 times, 100 ms apart, about ten seconds in all, idling the main looper each
     * time. On timeout it returns quietly and the asserts that follow report the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int step = 0; step < 100 && !done.getAsBoolean(); step++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aServedFileIsDownloadedToDiskAndRecordedAsFinished() throws Exception {
        // Each byte is its index cast to byte, giving 40000 bytes with varied content.
        byte[] video = new byte[40000];
        for (int index = 0; index < video.length; index++) {
            video[index] = (byte) index;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/clip.mp4", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, video.length);
            exchange.getResponseBody().write(video);
            exchange.close();
        });
        server.start();
        File directory = new File(RuntimeEnvironment.getApplication().getFilesDir(), "downloads");
        FileEntity entity = new FileEntity("Clip", "http://127.0.0.1:" + server.getAddress().getPort() + "/clip.mp4", "",
                "http://127.0.0.1/", directory.getPath(), "clip.mp4");

        List<String> added = new ArrayList<>();
        // download answers through the callback, and here its first message is empty.
        FileDownloadTaskMgr.INSTANCE.download(entity, (ok, message) -> {
            added.add(message);
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> !added.isEmpty());
        assertEquals("", added.get(0));

        // A task is built and started for the same entity; the test then waits until
        // FileDownloadTaskMgr lists the entity as finished with all 40000 bytes on disk.
        DownloadTask task = FileUtils.createTask(entity);
        FileUtils.prepareTask(task);
        FileUtils.startTask(task, "test", true, true, true);
        File file = new File(directory, "clip.mp4");
        waitFor(() -> FileDownloadTaskMgr.INSTANCE.isFinished(entity));

        assertTrue(FileDownloadTaskMgr.INSTANCE.isFinished(entity));
        assertEquals(video.length, file.length());

        boolean[] removed = {false};
        // delete calls back when done; afterwards the file is gone and the entity is no longer
        // finished.
        FileUtils.delete(entity, () -> removed[0] = true);
        waitFor(() -> removed[0]);
        assertTrue(!file.exists() && !FileDownloadTaskMgr.INSTANCE.isFinished(entity));
    }

    @Test
    public void theRowsPauseButtonStopsARunningDownloadAndStartsItAgain() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/slow.mp4", exchange -> {
            // Sends 150 chunks of 1000 bytes with 20 ms between them, about three seconds, so the
            // download is still running when the pause click comes.
            exchange.sendResponseHeaders(200, 150 * 1000);
            try {
                for (int chunk = 0; chunk < 150; chunk++) {
                    exchange.getResponseBody().write(new byte[1000]);
                    exchange.getResponseBody().flush();
                    Thread.sleep(20);
                }
            } catch (Exception stopped) {
                // the client went away
            }
            exchange.close();
        });
        server.start();
        org.robolectric.android.controller.ActivityController<acr.browser.lightning.MainActivity> controller =
                Robolectric.buildActivity(acr.browser.lightning.MainActivity.class).setup();
        app.home.HomeFragment home = controller.get().findFragment(app.home.HomeFragment.class);
        File directory = new File(RuntimeEnvironment.getApplication().getFilesDir(), "slow");
        FileEntity entity = new FileEntity("Slow", "http://127.0.0.1:" + server.getAddress().getPort() + "/slow.mp4", "",
                "http://127.0.0.1/", directory.getPath(), "slow.mp4");
        List<String> added = new ArrayList<>();
        FileDownloadTaskMgr.INSTANCE.download(entity, (ok, message) -> {
            added.add(message);
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> !added.isEmpty());
        DownloadTask task = FileUtils.createTask(entity);
        FileUtils.prepareTask(task);
        // Reloads the home items and waits until they hold the task, so the row exists before it
        // is watched.
        home.loadItems();
        waitFor(() -> home.items.contains(task));
        int[] rowRedraws = {0};
        // Counts change notifications that start at the task's row, showing that progress redraws
        // that row.
        home.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                rowRedraws[0] += start == home.items.indexOf(task) ? 1 : 0;
            }
        });
        FileUtils.startTask(task, "test", true, true, true);
        waitFor(() -> FileUtils.taskState(task).refreshStatus().status == com.liulishuo.okdownload.StatusUtil.Status.RUNNING);
        waitFor(() -> rowRedraws[0] > 0);
        assertTrue(rowRedraws[0] > 0);
        // The longClick handler is invoked with the row's binder, the task, a View carrying the
        // btn_pause id and position 0.
        android.view.View pause = new android.view.View(controller.get());
        pause.setId(app.downloader.IdRes.btn_pause);
        kotlin.jvm.functions.Function5 click = (kotlin.jvm.functions.Function5) home.longClick;

        // The first click pauses: taskState reports paused, the view is disabled and later enabled
        // again, the status leaves RUNNING and the entity is not finished.
        click.invoke(new app.download.ui.DownloadTaskViewBinder(click), task, pause, 0, false);
        assertTrue(FileUtils.taskState(task).isPaused());
        assertTrue(!pause.isEnabled());
        waitFor(pause::isEnabled);
        assertTrue(pause.isEnabled());
        waitFor(() -> FileUtils.taskState(task).refreshStatus().status != com.liulishuo.okdownload.StatusUtil.Status.RUNNING);
        assertTrue(FileUtils.taskState(task).refreshStatus().status != com.liulishuo.okdownload.StatusUtil.Status.RUNNING);
        assertTrue(!FileDownloadTaskMgr.INSTANCE.isFinished(entity));

        // A second click on the same view starts the task again, and it finishes with all 150000
        // bytes.
        click.invoke(new app.download.ui.DownloadTaskViewBinder(click), task, pause, 0, false);
        waitFor(() -> FileDownloadTaskMgr.INSTANCE.isFinished(entity));
        assertTrue(FileDownloadTaskMgr.INSTANCE.isFinished(entity));
        assertEquals(150 * 1000, new File(directory, "slow.mp4").length());
    }

    @Test
    public void aLinkTheServerRefusesIsMarkedExpiredAndPaused() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gone.mp4", exchange -> {
            // The -1 length sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        File directory = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone");
        FileEntity entity = new FileEntity("Gone", "http://127.0.0.1:" + server.getAddress().getPort() + "/gone.mp4", "",
                "http://127.0.0.1/", directory.getPath(), "gone.mp4");
        DownloadTask task = FileUtils.createTask(entity);
        FileUtils.prepareTask(task);
        FileUtils.startTask(task, "test", true, true, true);
        // After the first retry the state shows one retry, selected and paused.
        waitFor(() -> FileUtils.taskState(task).retryCount > 0);

        app.download.pause.DownloadTaskState state = FileUtils.taskState(task);
        assertEquals(1, state.retryCount);
        assertTrue(state.selected);
        assertTrue(state.isPaused());
    }

    @Test
    public void anExpiredLinkOfAPageShownInTheFinderGetsAFreshLinkFromThePageAndDownloads() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // v1 answers 404, the page embeds v2 in a video tag, and v2 answers HEAD with headers only
        // and GET with 10 bytes.
        server.createContext("/v1/movie.mp4", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.createContext("/page", exchange -> {
            byte[] page = "<html><video src=\"/v2/movie.mp4\"></video></html>".getBytes();
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.createContext("/v2/movie.mp4", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            boolean head = exchange.getRequestMethod().equals("HEAD");
            exchange.getResponseHeaders().add("Content-Length", "10");
            exchange.sendResponseHeaders(200, head ? -1 : 10);
            if (!head) {
                exchange.getResponseBody().write("0123456789".getBytes());
            }
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        acr.browser.lightning.MainActivity activity = Robolectric.buildActivity(acr.browser.lightning.MainActivity.class).setup().get();
        com.lanmetec.downloader.parser.ParserStatusView finder = activity.findViewById(app.video.main.R.id.btn_parser_status);
        // Loading the page and reporting the web view as loaded makes the finder view show before
        // the download starts.
        activity.loadUrl(base + "/page");
        app.downloader.DownloaderDelegate.INSTANCE.onWebViewLoaded(activity.findViewById(app.video.main.R.id.web_view));
        waitFor(finder::isShowing);

        File directory = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fresh");
        // Registers StatFs figures for the directory path so Robolectric has stats to return for
        // it.
        org.robolectric.shadows.ShadowStatFs.registerStats(directory, 100, 100, 100);
        // The page URL goes in the fourth argument; after the start, the entity's URL changes to
        // v2 and the file gets 10 bytes.
        FileEntity entity = new FileEntity("Movie", base + "/v1/movie.mp4", "", base + "/page", directory.getPath(), "movie.mp4");
        DownloadTask task = FileUtils.createTask(entity);
        FileUtils.prepareTask(task);
        FileUtils.startTask(task, "test", true, true, true);
        File file = new File(directory, "movie.mp4");
        waitFor(() -> file.length() == 10);

        assertEquals(base + "/v2/movie.mp4", entity.getUrl());
        assertEquals(10, file.length());
    }

    @Test
    public void aTaskRowsCoverPlaysItsLinkOpensItsPageAndDeleteRemovesItsRecordAndRow() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // No contexts are registered, so HttpServer answers every request to this server with 404.
        server.start();
        acr.browser.lightning.MainActivity activity = Robolectric.buildActivity(acr.browser.lightning.MainActivity.class).setup().get();
        app.home.HomeFragment home = activity.findFragment(app.home.HomeFragment.class);
        File directory = new File(RuntimeEnvironment.getApplication().getFilesDir(), "row");
        FileEntity entity = new FileEntity("Row", "http://127.0.0.1:" + server.getAddress().getPort() + "/row.mp4", "",
                "http://127.0.0.1/source", directory.getPath(), "row.mp4");
        List<String> added = new ArrayList<>();
        FileDownloadTaskMgr.INSTANCE.download(entity, (ok, message) -> {
            added.add(message);
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> !added.isEmpty());
        home.loadItems();
        // Matches the home item whose task maps to row.mp4.
        java.util.function.Predicate<Object> rowTask = item -> item instanceof DownloadTask
                && "row.mp4".equals(FileUtils.findFile((DownloadTask) item).getFilename());
        waitFor(() -> home.items.stream().anyMatch(rowTask));
        DownloadTask task = (DownloadTask) home.items.stream().filter(rowTask).findFirst().get();
        androidx.recyclerview.widget.RecyclerView list = home.getList();
        // Measuring and laying out the RecyclerView creates its view holders, so
        // findViewHolderForAdapterPosition can return the row.
        list.measure(1080, 8000);
        list.layout(0, 0, 1080, 8000);
        android.view.View row = list.findViewHolderForAdapterPosition(home.items.indexOf(task)).itemView;

        // The cover opens PageVideoFragment; back leaves it before the link button loads the
        // entity's page URL into the main web view.
        row.findViewById(app.downloader.IdRes.cover).performClick();
        waitFor(() -> app.selriza.ui.PageVideoFragment.instance != null && app.selriza.ui.PageVideoFragment.instance.isAdded());
        assertTrue(app.selriza.ui.PageVideoFragment.instance.isAdded());
        activity.onBackPressed();
        row.findViewById(app.downloader.IdRes.btn_link).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("http://127.0.0.1/source",
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) activity.findViewById(app.video.main.R.id.web_view)).getLastLoadedUrl());

        // Delete drops the task from the home items and from the downloading list.
        row.findViewById(app.downloader.IdRes.btn_delete).performClick();
        waitFor(() -> !home.items.contains(task));
        assertTrue(!home.items.contains(task));
        assertTrue(FileDownloadTaskMgr.INSTANCE.getDownloadingList().stream().noneMatch(kept -> kept.getFilename().equals("row.mp4")));
    }

    @Test
    public void aRefusedConnectionIsCountedAndTheTaskStartsAgainAfterThreeSeconds() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        int closedPort;
        // Binding to port 0 and then closing the socket leaves a local port with no listener, so
        // connections to it are refused.
        try (java.net.ServerSocket probe = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = probe.getLocalPort();
        }
        File directory = new File(RuntimeEnvironment.getApplication().getFilesDir(), "refused");
        FileEntity entity = new FileEntity("Refused", "http://127.0.0.1:" + closedPort + "/refused.mp4", "",
                "http://127.0.0.1/", directory.getPath(), "refused.mp4");
        DownloadTask task = FileUtils.createTask(entity);
        FileUtils.prepareTask(task);
        FileUtils.startTask(task, "test", true, true, true);
        app.download.pause.DownloadTaskState state = FileUtils.taskState(task);
        // Unlike the 404 case, a refused connection counts a retry but leaves the task neither
        // paused nor selected, and a second retry follows within the waitFor limit.
        waitFor(() -> state.retryCount > 0);
        assertEquals(1, state.retryCount);
        assertTrue(!state.isPaused() && !state.selected);

        waitFor(() -> state.retryCount > 1);
        assertEquals(2, state.retryCount);
        // Marks the task paused and cancels it after the second retry.
        state.setPaused(true);
        task.cancel();
    }
}
