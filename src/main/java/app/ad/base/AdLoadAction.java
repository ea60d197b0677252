/*
 * Starts loading the full-screen ad held by AdManager into the current activity, when there is
 * one. It first sets the ad's paused flag and a 200 ms timeout. Loading is skipped with a warning
 * when the app config reports VIP mode or the ad unit id is empty. Otherwise a fresh AdLifecycle
 * is created with a PermissionResultHandler wrapping this action as its one-shot result callback,
 * and the ad loads with no container view.
 */
package app.ad.base;

import android.app.Activity;

import app.config.AppConfig;
import app.media.extract.CpaMultiBinder;
import unnamed.DebugLogSupplier;
import unnamed.PermissionResultHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLoadAction extends Lambda implements Function0 {
    public final CpaMultiBinder $this_CpaMultiBinder;

    @Override
    public final Object invoke() {
        // AdManager supplies the activity lazily; a null result means there is nothing to load
        // into, and the action ends with Unit.
        Activity activity = (Activity) AdManager.INSTANCE.getActivity().invoke();
        if (activity != null) {
            AdManager.INSTANCE.getLog().log(DebugLogSupplier.gapCpStart);
            AdBase cpAd = AdManager.INSTANCE.getCpFullAd();
            // These two settings are applied before the VIP and empty-id checks, so they change
            // the shared ad even when no load follows.
            cpAd.isPaused = true;
            cpAd.outTimeMillis = 200L;
            // Built before the checks but attached only on the load path; because
            // AdLifecycle.finishLoad resets its callback, this handler receives at most one result
            // per load.
            PermissionResultHandler dismissAction = new PermissionResultHandler(1, this);
            if (AppConfig.INSTANCE.getCfgApp().isVipMode()) {
                cpAd.eventLogger.warn(DebugLogSupplier.vipModeStartA);
            } else {
                // An empty id is rejected here so loadAdInto is never called without an ad unit
                // id.
                if (cpAd.getAdUnitId().length() == 0) {
                    cpAd.eventLogger.warn(DebugLogSupplier.idEmptyA);
                } else {
                    cpAd.eventLogger.log(DebugLogSupplier.adBaseStartLoad);
                    AdLifecycle lifecycle = new AdLifecycle();
                    lifecycle.onLoadCallback = dismissAction;
                    // The null second argument means no view container is supplied.
                    cpAd.loadAdInto(activity, null, lifecycle);
                }
            }
        }
        // Kotlin Function0 callers expect Unit, so every path, including the early exits, returns
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public AdLoadAction(CpaMultiBinder binder) {
        super(0);
        this.$this_CpaMultiBinder = binder;
    }
}
