package app.download.service;

import android.content.Intent;

import j2.p;

public final class Companion {
    public Companion(j2.v.c.f marker) {
    }

    /**
     * Null is rejected. The provider is static on DownloadService2, so it applies to every service
     * instance.
     */
    public final void setNotificationIntentProvider(j2.v.b.a<? extends Intent> provider) {
        if (provider != null) {
            DownloadService2.intentProvider = provider;
        } else {
            e2.t.a.a("<set-?>");
            throw null;
        }
    }

    public final j2.v.b.a<p> getOnAllComplete() {
        return DownloadService2.onAllComplete;
    }

    /**
     * Null is rejected. Service lifecycle methods overwrite this value later.
     */
    public final void setOnAllComplete(j2.v.b.a<p> action) {
        if (action != null) {
            DownloadService2.onAllComplete = action;
        } else {
            e2.t.a.a("<set-?>");
            throw null;
        }
    }
}
