/*
 * Builds the download service's notices on one low-importance channel. showOngoing puts the
 * service in the foreground with an ongoing notice, with a percentage bar when one is given.
 * showFinished takes the service out of the foreground, which removes that notice, and posts a
 * separate notice that goes away when tapped. Both go through builder, which makes the channel on
 * first use and wraps the content intent so a tap opens it.
 */
package app.download.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.video.main.R;

/** The download service's notice: ongoing while downloads run (as a foreground service), then a final one. */
public class ForegroundNotifier {
    private static final String CHANNEL = "downloads";
    /**
     * The ongoing notice uses this id; the finished one uses ID + 1, so it is a separate notice.
     */
    private static final int ID = 1;

    private NotificationCompat.Builder builder(Service service, Intent contentIntent, String text) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. The null check makes the channel once and reuses it on
        // later calls.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
        // FLAG_IMMUTABLE keeps whoever fires the intent from changing it.
        PendingIntent pending = PendingIntent.getActivity(service, 0, contentIntent, PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(service, CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText(text)
                .setContentIntent(pending);
    }

    /** progress is the percentage shown, or -1 for none. */
    public void showOngoing(Service service, Intent contentIntent, String text, int progress) {
        NotificationCompat.Builder builder = builder(service, contentIntent, text).setOngoing(true);
        if (progress >= 0) {
            builder.setProgress(100, progress, false);
        }
        // Calling startForeground again with the same ID replaces the shown notice, so repeated
        // calls update the progress in place.
        service.startForeground(ID, builder.build());
    }

    public void showFinished(Service service, Intent contentIntent, String text) {
        service.stopForeground(true);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(ID + 1, builder(service, contentIntent, text).setAutoCancel(true).build());
    }
}
