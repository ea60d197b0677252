/*
 * Base Android service that logs its lifecycle through one EventLogger and launches a background
 * job when it is created. On destruction it pauses any MediaPlayer attached through setPlayer. It
 * cannot be bound, because onBind always returns null.
 */
package app.download.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import app.media.extract.EventLogger;
import app.util.FileUtils;

import kotlinx.coroutines.GlobalScope;

import unnamed.DebugLogSupplier;
import unnamed.LogMessageSupplier;

public abstract class BaseDownloadService extends Service {
    public MediaPlayer player;
    public final EventLogger logger = new EventLogger("DownloadService");

    @Override
    public void onDestroy() {
        String message;
        super.onDestroy();
        MediaPlayer mediaPlayer = this.player;
        // player stays null unless setPlayer was called. Only a playing player is paused, and the
        // log message records whether a pause was needed.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                message = "pause done";
            } else {
                message = "pause already";
            }
            this.logger.debug(new LogMessageSupplier(114, message));
        }
        // The stop message is logged on every destroy, whether or not a player was attached.
        this.logger.debug(DebugLogSupplier.stopService);
    }

    public final EventLogger getLogger() {
        return this.logger;
    }

    public final void setPlayer(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override
    public IBinder onBind(Intent intent) {
        this.logger.debug(DebugLogSupplier.onBind);
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.logger.debug(DebugLogSupplier.onCreate);
        // The job is launched in GlobalScope, so destroying this service does not cancel it.
        FileUtils.launch(GlobalScope.INSTANCE, null, null, new ServiceCreateJob(this, null), 3, null);
    }
}
