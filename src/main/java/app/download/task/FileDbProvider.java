/*
 * Supplies the app's DownloadStore on demand. Each invoke takes the application context from
 * FileDownloadTaskMgr.instance's app and passes it to DownloadStore.companion.getInstance. A null
 * context makes the not-null check throw before any store is requested.
 */
package app.download.task;

import android.content.Context;

import app.download.db.DownloadStore;
import app.download.db.DownloadStoreCompanion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileDbProvider extends Lambda implements Function0 {
    public static final FileDbProvider INSTANCE = new FileDbProvider();

    public FileDbProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        DownloadStoreCompanion companion = DownloadStore.companion;
        Context applicationContext = FileDownloadTaskMgr.appOf(FileDownloadTaskMgr.instance).getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "mApp.applicationContext");
        return companion.getInstance(applicationContext);
    }
}
