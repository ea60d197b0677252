/*
 * Keeps one RecentStore in RecentStore.instance. getInstance(Context) creates it on the first call
 * from the application context. getInstance() returns the field, which is null before that first
 * call, and setInstance replaces it.
 */
package app.download.db;

import android.content.Context;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecentStoreCompanion {
    public RecentStoreCompanion(DefaultConstructorMarker marker) {
    }

    // Lazily creates the shared store with double-checked locking.
    public final RecentStore getInstance(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        // The lock is taken only while the field is null. The second test inside the block stops a
        // thread that waited on the lock from building another store.
        if (RecentStore.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(RecentStore.class)) {
                if (RecentStore.Companion.getInstance() == null) {
                    RecentStoreCompanion companion = RecentStore.Companion;
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    companion.setInstance(new RecentStore(applicationContext));
                }
            }
        }
        RecentStore store = RecentStore.instance;
        if (store == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return store;
    }

    public final RecentStore getInstance() {
        return RecentStore.instance;
    }

    /**
     * Setting null makes the next getInstance(Context) call build a new store and a new database
     * object.
     */
    public final void setInstance(RecentStore store) {
        RecentStore.instance = store;
    }
}
