/*
 * Static accessor for DownloadService2's shared callbacks. It replaces the notification intent
 * provider, and it reads or replaces the onAllComplete action that reportProgress runs once no
 * downloads remain. Each setter rejects null through Kotlin's not-null check before it writes the
 * static field.
 */
package app.download.service;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    public final void setNotificationIntentProvider(Function0<? extends Intent> provider) {
        if (provider != null) {
            DownloadService2.intentProvider = provider;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final Function0<Unit> getOnAllComplete() {
        return DownloadService2.onAllComplete;
    }

    /**
     * DownloadService2 overwrites this action in onCreate, onStartCommand and onDestroy, so a
     * value set here lasts only until the next of those calls.
     */
    public final void setOnAllComplete(Function0<Unit> action) {
        if (action != null) {
            DownloadService2.onAllComplete = action;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }
}
