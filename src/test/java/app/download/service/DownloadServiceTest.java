/*
 * Checks that starting a download starts DownloadService, and that the service's notification text
 * and its self-stop follow the running count passed to reportProgress.
 */
package app.download.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.lanmetec.downloader.service.DownloadService;

import app.util.FileUtils;

import com.lanmetec.downloader.room.FileEntity;
import com.liulishuo.okdownload.DownloadTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    /**
     * Reads the text of the first notification posted through the service's NotificationManager;
     * String.valueOf turns a missing text into "null" instead of throwing.
     */
    private static String shownText(DownloadService service) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void startingADownloadStartsTheService() {
        FileEntity entity = new FileEntity("Started", "http://127.0.0.1:9/started.mp4", "", "http://127.0.0.1/",
                RuntimeEnvironment.getApplication().getFilesDir().getPath(), "started.mp4");
        DownloadTask task = FileUtils.createTask(entity);
        FileUtils.prepareTask(task);
        // Clears earlier starts so the next started service is the one startTask triggers.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();

        FileUtils.startTask(task, "test", true, true, true);
        assertEquals(DownloadService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // Marks the task paused and cancels it once the check is done.
        FileUtils.getTaskState(task).setPaused(true);
        task.cancel();
    }

    @Test
    public void theServiceCountsRunningDownloadsAndStopsWhenAllAreComplete() {
        // The second argument of startCommand, 7, is the start id that stopSelf reports later.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 7).get();
        assertFalse(shadowOf(service).isForegroundStopped());

        // A count of 2 shows "2 downloading" and the service keeps running.
        service.reportProgress(2);
        assertEquals("2 downloading", shownText(service));
        assertFalse(shadowOf(service).isStoppedBySelf());

        // A count of 0 shows the complete text and stops the service with start id 7.
        service.reportProgress(0);
        assertEquals("download task all complete", shownText(service));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(7, shadowOf(service).getStopSelfId());
    }
}
