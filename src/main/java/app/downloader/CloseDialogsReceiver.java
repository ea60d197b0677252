package app.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The home or recents key: the list of found videos is put away, as the user leaves the page. */
public final class CloseDialogsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(intent.getAction())) {
            DownloaderDelegate.logger.log(() -> "close system dialogs " + intent.getStringExtra("reason"));
        }
    }
}
