package app.selriza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import acr.browser.lightning.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.EmptyAction;

@RunWith(RobolectricTestRunner.class)
public class VideoPageTest {
    private static void settle() throws InterruptedException {
        for (int step = 0; step < 20; step++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aRemoteVideoOpensTheVideoPageAndBackClosesIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();

        int events = app.ad.base.AdManager.eventCount;
        PageVideoFragment.companion.playRemote("http://127.0.0.1:9/clip.mp4", "Clip", EmptyAction.zeroInstance);
        settle();
        PageVideoFragment page = PageVideoFragment.instance;
        assertTrue(page.isAdded());
        assertEquals(events + 2, app.ad.base.AdManager.eventCount);
        assertEquals("http://127.0.0.1:9/clip.mp4", page.fallbackUrl);
        assertEquals("Clip", page.title);

        activity.onBackPressed();
        settle();
        assertFalse(page.isAdded());
    }

    @Test
    public void aPlayedFileIsKeptInTheRecentRecords() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        com.lanmetec.downloader.room.FileEntity played = new com.lanmetec.downloader.room.FileEntity("Played",
                "http://127.0.0.1:9/played.mp4", "", "http://127.0.0.1:9/", "/tmp", "played.mp4");

        PageVideoFragment.companion.playFile(played, false);
        boolean kept = false;
        for (int step = 0; step < 50 && !kept; step++) {
            Thread.sleep(100);
            kept = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                    app.download.task.FileDownloadTaskMgr.INSTANCE.getMDBRecentHelper().getAll().stream()
                            .anyMatch(record -> "played.mp4".equals(record.getFilename()))).get();
        }
        assertTrue(kept);
    }

    @Test
    public void aFileThatFailsToPlayIsPlayedOnceFromItsLink() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("http://127.0.0.1:9/link.mp4"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        java.io.File broken = new java.io.File(activity.getFilesDir(), "broken.mp4");
        assertTrue(broken.createNewFile());
        com.lanmetec.downloader.room.FileEntity file = new com.lanmetec.downloader.room.FileEntity("Broken",
                "http://127.0.0.1:9/link.mp4", "", "http://127.0.0.1:9/", activity.getFilesDir().getPath(), "broken.mp4");

        PageVideoFragment.companion.playFile(file, true);
        settle();
        PageVideoFragment page = PageVideoFragment.instance;
        assertFalse(page.pendingFlag);
        assertTrue(page.playerInitialized);
        activity.onBackPressed();
        settle();
    }
}
