/*
 * Foreground download service that turns a count of running downloads into a notification and
 * stops itself when the count reaches zero. reportProgress passes the count to the INSTANCE
 * listeners. It then shows either an ongoing "N downloading" notification, or a finished one
 * followed by the shared onAllComplete action. The lifecycle methods keep that static action
 * current: a deferred action after onCreate, a StopServiceAction for the newest start id after
 * each onStartCommand, and an empty action after onDestroy.
 */
package app.download.service;

import android.content.Intent;
import android.os.Build;

import app.download.notification.ForegroundNotifier;

import unnamed.DebugLogSupplier;
import app.download.task.DeferredAction;
import unnamed.IntLogSupplier;
import unnamed.LogMessageSupplier;
import unnamed.EmptyAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class DownloadService2 extends BaseDownloadService {
    public static final Companion Companion = new Companion(null);
    public static final ProgressListeners INSTANCE = new ProgressListeners();
    public static Function0<? extends Intent> intentProvider = IntentFactory.INSTANCE;
    public static Function0<Unit> onAllComplete = EmptyAction.zeroInstance;
    public ForegroundNotifier notifier = new ForegroundNotifier();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.logger.debug(new StartCommandMessage(flags, startId));
        updateForegroundNotification();
        getLogger().debug(new IntLogSupplier(4, startId));
        // The action is rebuilt with the newest startId, so stopSelf stops the service only if no
        // later start request has arrived since.
        onAllComplete = new StopServiceAction(this, startId);
        // Returning 1, which is Service.START_STICKY, asks Android to recreate the service if the
        // system kills it.
        return 1;
    }

    public final void reportProgress(int count) {
        INSTANCE.notify(count);
        // Example: a count of 3 shows "3 downloading". A count of 0 or less shows the finished
        // notification and runs onAllComplete.
        if (count > 0) {
            notifier.showOngoing(this, intentProvider.invoke(), count + " downloading", -1);
        } else {
            notifier.showFinished(this, intentProvider.invoke(), "download task all complete");
            onAllComplete.invoke();
        }
    }

    public final void updateForegroundNotification() {
        // Below API 26 no notification is posted here.
        if (Build.VERSION.SDK_INT >= 26) {
            getLogger().debug(new LogMessageSupplier(112, this));
            this.notifier.showOngoing(this, intentProvider.invoke(), "Running", -1);
        }
    }

    @Override
    public void onCreate() {
        // This runs before super.onCreate, so the notification is up before the base class logs
        // and launches its job.
        updateForegroundNotification();
        getLogger().debug(DebugLogSupplier.serviceOnCreate);
        super.onCreate();
        onAllComplete = new DeferredAction(18, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The empty action keeps a late reportProgress(0) from calling stopSelf on a destroyed
        // service.
        onAllComplete = EmptyAction.zeroInstance;
    }
}
