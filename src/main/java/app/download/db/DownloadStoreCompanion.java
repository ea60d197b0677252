package app.download.db;

import android.content.Context;

import j2.v.c.u;

public final class DownloadStoreCompanion {
    public DownloadStoreCompanion(j2.v.c.f marker) {
    }

    // Lazily creates the shared store with double-checked locking.
    public final DownloadStore getInstance(Context context) {
        if (context == null) {
            e2.t.a.a("context");
            throw null;
        }
        // The unlocked read of the volatile field skips the lock once the store exists. The second
        // check inside the lock stops two threads that both saw null from building two stores.
        if (DownloadStore.instance == null) {
            synchronized (u.a(DownloadStore.class)) {
                if (DownloadStore.companion.getInstance() == null) {
                    DownloadStoreCompanion companion = DownloadStore.companion;
                    // Only the application context is kept, so an Activity passed in is not held
                    // for the life of the store.
                    Context applicationContext = context.getApplicationContext();
                    e2.t.a.a(applicationContext, "context.applicationContext");
                    companion.setInstance(new DownloadStore(applicationContext));
                }
            }
        }
        DownloadStore store = DownloadStore.instance;
        if (store == null) {
            e2.t.a.a();
            throw null;
        }
        return store;
    }

    /**
     * Returns null until getInstance(context) has run at least once.
     */
    public final DownloadStore getInstance() {
        return DownloadStore.instance;
    }

    public final void setInstance(DownloadStore store) {
        DownloadStore.instance = store;
    }
}
