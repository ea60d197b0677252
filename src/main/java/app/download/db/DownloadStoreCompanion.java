/*
 * Gives one shared DownloadStore. getInstance(Context) builds it on first use from the application
 * context and stores it in DownloadStore.instance. The no-argument getInstance and setInstance
 * read and replace that field directly.
 */
package app.download.db;

import android.content.Context;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadStoreCompanion {
    public DownloadStoreCompanion(DefaultConstructorMarker marker) {
    }

    // Lazily creates the shared store with double-checked locking.
    public final DownloadStore getInstance(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        // The unlocked read of the volatile field avoids the lock once a store exists. The second
        // check inside the block stops a thread that waited on the lock from building a second
        // store.
        if (DownloadStore.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(DownloadStore.class)) {
                if (DownloadStore.companion.getInstance() == null) {
                    DownloadStoreCompanion companion = DownloadStore.companion;
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    companion.setInstance(new DownloadStore(applicationContext));
                }
            }
        }
        DownloadStore store = DownloadStore.instance;
        if (store == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return store;
    }

    public final DownloadStore getInstance() {
        return DownloadStore.instance;
    }

    public final void setInstance(DownloadStore store) {
        DownloadStore.instance = store;
    }
}
