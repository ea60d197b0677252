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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DownloadFileTest {
    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int step = 0; step < 100 && !done.getAsBoolean(); step++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aServedFileIsDownloadedToDiskAndRecordedAsFinished() throws Exception {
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
        FileDownloadTaskMgr.INSTANCE.download(entity, (ok, message) -> {
            added.add(message);
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> !added.isEmpty());
        assertEquals("", added.get(0));

        DownloadTask task = FileUtils.createTask(entity);
        FileUtils.prepareTask(task);
        FileUtils.startTask(task, "test", true, true, true);
        File file = new File(directory, "clip.mp4");
        waitFor(() -> FileDownloadTaskMgr.INSTANCE.isFinished(entity));

        assertTrue(FileDownloadTaskMgr.INSTANCE.isFinished(entity));
        assertEquals(video.length, file.length());
    }
}
