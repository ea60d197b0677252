/*
 * Gives access to the application's dependency component, which FreeAppBrowser must have stored
 * before any call.
 */
package app.browser.support;

import ace.avd.tube.video.downloader.FreeAppBrowser;

import app.browser.support.di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppComponentAccess {
    public AppComponentAccess(DefaultConstructorMarker marker) {
    }

    /**
     * Returns the stored component; if none is stored yet, it throws Kotlin's
     * UninitializedPropertyAccessException for appComponent.
     */
    public final AppComponent getAppComponent() {
        AppComponent appComponent = FreeAppBrowser.getStoredAppComponent();
        if (appComponent != null) {
            return appComponent;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appComponent");
        throw null;
    }
}
