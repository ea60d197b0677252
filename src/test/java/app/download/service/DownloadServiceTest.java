package app.download.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.lanmetec.downloader.service.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    private static String shownText(DownloadService service) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void theServiceCountsRunningDownloadsAndStopsWhenAllAreComplete() {
        DownloadService service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 7).get();
        assertFalse(shadowOf(service).isForegroundStopped());

        service.reportProgress(2);
        assertEquals("2 downloading", shownText(service));
        assertFalse(shadowOf(service).isStoppedBySelf());

        service.reportProgress(0);
        assertEquals("download task all complete", shownText(service));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(7, shadowOf(service).getStopSelfId());
    }
}
