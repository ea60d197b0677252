package app.download.db;

import android.content.Context;

import j2.v.c.u;

public final class RecentStoreCompanion {
    public RecentStoreCompanion(j2.v.c.f marker) {
    }

    // Lazily creates the shared store with double-checked locking.
    public final RecentStore getInstance(Context context) {
        if (context == null) {
            e2.t.a.a("context");
            throw null;
        }
        if (RecentStore.instance == null) {
            synchronized (u.a(RecentStore.class)) {
                // This re-check runs under the class lock, so a thread that waited on the lock
                // reuses the store another thread already built.
                if (RecentStore.Companion.getInstance() == null) {
                    RecentStoreCompanion companion = RecentStore.Companion;
                    // The store keeps only the application context and never the caller's
                    // Activity.
                    Context applicationContext = context.getApplicationContext();
                    e2.t.a.a(applicationContext, "context.applicationContext");
                    companion.setInstance(new RecentStore(applicationContext));
                }
            }
        }
        RecentStore store = RecentStore.instance;
        if (store == null) {
            e2.t.a.a();
            throw null;
        }
        return store;
    }

    /**
     * Returns null before the first getInstance(context) call.
     */
    public final RecentStore getInstance() {
        return RecentStore.instance;
    }

    public final void setInstance(RecentStore store) {
        RecentStore.instance = store;
    }
}
