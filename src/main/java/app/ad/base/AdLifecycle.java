/*
 * Receives ad lifecycle events (load, cache hit, show, click, close, failure) and passes each to
 * caller-supplied callbacks. When an ad is attached, each event is also written to that ad's log
 * and sent to analytics under the "ad" event. reload attaches the ad and clears the loaded flag,
 * and onLoaded sets it again. Click, close and failure all end in finishLoad, which fires the
 * one-shot onLoadCallback with the outcome and then swaps it back to a no-op. That swap means the
 * callback runs at most once per assignment.
 */
package app.ad.base;

import java.util.Map;

import app.media.extract.AdClickRecorder;
import app.media.extract.Analytics;
import app.util.FileUtils;
import unnamed.BooleanNoOpAction;
import unnamed.LogMessageSupplier;
import unnamed.EmptyAction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class AdLifecycle implements AdCallback {

    /**
     * One-shot result callback: finishLoad invokes it and then resets it to this no-op, so it must
     * be reassigned before each new load that needs a result.
     */
    public Function1<? super Boolean, Unit> onLoadCallback = BooleanNoOpAction.instanceOne;

    public Function0<Unit> onLoadedAction = EmptyAction.zeroInstance;

    public Function0<Unit> onShowAction = EmptyAction.zeroInstance;

    public Function0<Unit> onFailAction = EmptyAction.zeroInstance;

    public Function0<Unit> onClickAction = EmptyAction.zeroInstance;

    public Function0<Unit> onCloseAction = EmptyAction.zeroInstance;

    /**
     * Runs after both onClick and onClose, before finishLoad, so it holds work shared by both ways
     * of leaving the ad.
     */
    public Function0 onDismissAction = EmptyAction.zeroInstance;

    /**
     * Set by onLoaded even when no ad is attached, and cleared only by reload.
     */
    public boolean loaded;

    /**
     * Null until reload attaches an ad; while null, every event skips logging and analytics but
     * still runs its callbacks.
     */
    public AdBase currentAd;

    /**
     * Does nothing when no ad is attached. Non-failure events pass "" as the error, and the error
     * key is added only when StringsKt.isBlank(error) is false.
     */
    public final void reportEvent(String process, String error) {
        AdBase adBase = this.currentAd;
        if (adBase != null) {
            Analytics analytics = Analytics.INSTANCE;
            Map mapOf = FileUtils.mapOf(new Pair[]{new Pair("id", adBase.getAdUnitId()), new Pair("type", adBase.getClass().getSimpleName()), new Pair("process", process)});
            // isBlank is true for "" and whitespace-only text, so the success events that pass ""
            // never carry an error key.
            if (!StringsKt.isBlank(error)) {
                mapOf.put("error", error);
            }
            analytics.logEvent("ad", mapOf, false);
        }
    }

    public final void onClick() {
        AdBase adBase = this.currentAd;
        if (adBase != null) {
            AdClickRecorder.INSTANCE.record(adBase.posKey);
            adBase.eventLogger.log(new LogMessageSupplier(27, adBase));
            reportEvent("click", "");
        }
        // Callback order is the event action, then onDismissAction, then the result callback with
        // true, so a click counts as a successful finish.
        this.onClickAction.invoke();
        this.onDismissAction.invoke();
        finishLoad(true);
    }

    public final void onClose() {
        AdBase adBase = this.currentAd;
        if (adBase != null) {
            adBase.eventLogger.log(new LogMessageSupplier(28, adBase));
            reportEvent("close", "");
        }
        this.onCloseAction.invoke();
        this.onDismissAction.invoke();
        finishLoad(true);
    }

    public final void onShow() {
        AdBase adBase = this.currentAd;
        if (adBase != null) {
            adBase.eventLogger.log(new LogMessageSupplier(32, adBase));
            reportEvent("show", "");
        }
        this.onShowAction.invoke();
    }

    public final void finishLoad(boolean success) {
        AdBase adBase = this.currentAd;
        if (adBase != null) {
            // The log supplier is built here, but its text is produced only when the logger
            // evaluates it.
            adBase.eventLogger.log(new FinishLogAction(adBase, this, success));
            reportEvent("loaded_from_cache", "");
        }
        // After the first finishLoad, later ones (for example close after click) invoke only the
        // no-op.
        this.onLoadCallback.invoke(success);
        this.onLoadCallback = BooleanNoOpAction.instanceOne;
    }

    public final void onFail(String msg) {
        AdBase adBase = this.currentAd;
        if (adBase != null) {
            adBase.eventLogger.log(new FailureMessage(adBase, this, msg));
            reportEvent("fail", msg);
        }
        // onFailAction runs before the result callback receives false; onDismissAction is not run
        // on failure.
        this.onFailAction.invoke();
        finishLoad(false);
    }

    public final void onLoaded(boolean fromCache) {
        String event;
        // loaded becomes true before logging, so the flag is set even when no ad is attached.
        this.loaded = true;
        AdBase adBase = this.currentAd;
        if (adBase != null) {
            // fromCache only selects the log message and the analytics process name; the callbacks
            // are the same in both cases.
            if (fromCache) {
                adBase.eventLogger.log(new LogMessageSupplier(29, adBase));
                event = "loaded_from_cache";
            } else {
                adBase.eventLogger.log(new LogMessageSupplier(30, adBase));
                event = "loaded";
            }
            reportEvent(event, "");
        }
        this.onLoadedAction.invoke();
    }

    public final void reload(AdBase adBase) {
        // Logging uses the passed ad, but reportEvent runs before currentAd is replaced. The
        // re_load event is therefore tagged with the previously attached ad, and it is not sent
        // when no ad was attached.
        adBase.eventLogger.log(new LogMessageSupplier(31, adBase));
        reportEvent("re_load", "");
        this.currentAd = adBase;
        this.loaded = false;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }
}
