/*
 * Singleton zero-argument function that returns the application's component on each call.
 */
package app.browser.support;

import ace.avd.tube.video.downloader.FreeAppBrowser;

import app.browser.support.di.AppComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppComponentSupplier extends Lambda<AppComponent> implements Function0<AppComponent> {
    public static final AppComponentSupplier INSTANCE = new AppComponentSupplier();

    public AppComponentSupplier() {
        super(0);
    }

    /**
     * Reads the component when invoked, not at construction, so it returns whatever FreeAppBrowser
     * holds at that moment.
     */
    @Override
    public final AppComponent invoke() {
        return FreeAppBrowser.Companion.getAppComponent();
    }
}
