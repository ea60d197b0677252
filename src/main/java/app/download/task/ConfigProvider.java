/*
 * Supplies the app's RecentStore on demand. Each invoke takes the application context from
 * FileDownloadTaskMgr.instance's app and passes it to RecentStore.Companion.getInstance. A null
 * context makes the not-null check throw before any store is requested.
 */
package app.download.task;

import android.content.Context;

import app.download.db.RecentStore;
import app.download.db.RecentStoreCompanion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigProvider extends Lambda implements Function0 {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public ConfigProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        RecentStoreCompanion companion = RecentStore.Companion;
        Context applicationContext = FileDownloadTaskMgr.appOf(FileDownloadTaskMgr.instance).getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "mApp.applicationContext");
        return companion.getInstance(applicationContext);
    }
}
