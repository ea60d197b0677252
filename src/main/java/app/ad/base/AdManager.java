/*
 * Holds the app's shared ad state in static fields: a provider for the current activity, the three
 * bars, the full-screen and large native ads, and a timer gated by an event counter. Activity
 * lifecycle calls are forwarded to MoPub and logged. onCreate and onResume replace the activity
 * provider, so later calls such as showBar and showCpFull act on that activity. showBannerFor
 * chooses which bar to show, and showBar builds a BannerBinder that fills the container on the
 * current activity. countEvent adds to the counter and resets the timer once the counter reaches
 * the "cp_event_gap" setting.
 */
package app.ad.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.mopub.common.MoPub;

import app.adblock.AdBlockConfig;
import app.config.AppConfig;
import app.media.extract.DelayedTimer;
import app.media.extract.EventLogger;
import unnamed.ActivityProvider;
import unnamed.DebugLogSupplier;
import unnamed.LogMessageSupplier;
import unnamed.NullProvider;
import unnamed.UiTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    public static EventLogger log = new EventLogger("ad_process|ad_holder|====================================");
    /**
     * Supplies the current activity; it starts as NullProvider.instanceOne and is replaced in
     * onCreate and onResume.
     */
    public static Function0<? extends Activity> activity = NullProvider.instanceOne;
    /**
     * Decides from the current activity whether the black bar is used; setSingleBrowserCheck can
     * replace it.
     */
    public static Function1<? super Activity, Boolean> singleBrowserCheck = unnamed.ActivityFilter.instanceOne;
    public static AdBar clickBar = new AdBar("ad_click");
    public static AdBar usualBar = new AdBar("ad_usual");
    public static AdBar blackBar = new AdBar("ad_black");
    public static InterstitialAdapter cpFullAd = new InterstitialAdapter("ad_usual_cpfull");
    public static NativeAdAdapter natBigAd = new NativeAdAdapter("ad_usual_natbig");
    /**
     * Running total compared against "cp_event_gap" in countEvent; it starts at 1, and
     * loadGapConfig sets it to that setting.
     */
    public static int eventCount;
    public static DelayedTimer cpGapLimiter;

    static {
        new GridNativeAdAdapter("ad_usual_natgrid");
        eventCount = 1;
        // The "cp_gap" setting is in seconds and is converted to milliseconds, so the default 180
        // gives 180000.
        DelayedTimer delayedTimer = new DelayedTimer(AdBlockConfig.instance.getBarConfigInt("cp_gap", 180) * 1000L, "showGapCp");
        delayedTimer.repeat = false;
        delayedTimer.onTick = new ActivityFilterGap(delayedTimer);
        cpGapLimiter = delayedTimer;
    }

    public final Function0<Activity> getActivity() {
        return (Function0<Activity>) activity;
    }

    public final void logEvent(String event, Activity activity) {
        log.record(new UiTask(11, event, activity));
    }

    public final EventLogger getLog() {
        return log;
    }

    public final boolean isSingleBrowser() {
        return singleBrowserCheck.invoke(activity.invoke()).booleanValue();
    }

    public final void setCheckBlock(Function1<? super Boolean, Unit> block) {
        if (block == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setSingleBrowserCheck(Function1<? super Activity, Boolean> block) {
        if (block != null) {
            singleBrowserCheck = block;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final AdBar getBlackBar() {
        return blackBar;
    }

    public final AdBar getClickBar() {
        return clickBar;
    }

    public final AdBar getUsualBar() {
        return usualBar;
    }

    public final InterstitialAdapter getCpFullAd() {
        return cpFullAd;
    }

    public final NativeAdAdapter getNatBigAd() {
        return natBigAd;
    }

    public final void loadGapConfig() {
        // Sets the counter to the threshold itself, so the next countEvent with a positive count
        // meets it. With the default 10, countEvent(1) makes it 11 and resets the timer.
        eventCount = AdBlockConfig.instance.getBarConfigInt("cp_event_gap", 10);
    }

    /**
     * Does nothing when no activity is available. Marking the ad paused before loadAd makes
     * InterstitialListener run the ad's onInitAction once it loads. j is stored as outTimeMillis
     * and is -1 when the call comes through showCpFull$default.
     */
    public final void showCpFull(long j) {
        Activity invoke = activity.invoke();
        if (invoke != null) {
            AdBase interstitialAd = cpFullAd;
            interstitialAd.isPaused = true;
            interstitialAd.outTimeMillis = j;
            interstitialAd.loadAd(invoke, null);
        }
    }

    public final void onBackPressed(Activity activity) {
        if (activity != null) {
            MoPub.onBackPressed(activity);
            logEvent("Backpress", activity);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "activity");
        throw null;
    }

    public final void onResume(Activity activity) {
        if (activity != null) {
            MoPub.onResume(activity);
            // Replaces the activity provider so later ad calls use this activity.
            INSTANCE.activity = new ActivityProvider(1, activity);
            logEvent("Resume", activity);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "activity");
        throw null;
    }

    public final void onStart(Activity activity) {
        if (activity != null) {
            MoPub.onStart(activity);
            logEvent("Start", activity);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "activity");
        throw null;
    }

    public final void onPause(Activity activity) {
        if (activity != null) {
            MoPub.onPause(activity);
            // Turns off banner auto-refresh in all three bars while the activity is paused.
            blackBar.pause();
            usualBar.pause();
            clickBar.pause();
            logEvent("Pause", activity);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "activity");
        throw null;
    }

    public final void onStop(Activity activity) {
        if (activity != null) {
            MoPub.onStop(activity);
            logEvent("Stop", activity);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "activity");
        throw null;
    }

    public final void onDestroy(Activity activity) {
        if (activity != null) {
            MoPub.onDestroy(activity);
            logEvent("Destroy", activity);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "activity");
        throw null;
    }

    public final void onCreate(Activity activity) {
        if (activity != null) {
            MoPub.onCreate(activity);
            // Stores a provider for the new activity before any ad call needs one.
            INSTANCE.activity = new ActivityProvider(0, activity);
            logEvent("Create", activity);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "activity");
        throw null;
    }

    public final void onRestart(Activity activity) {
        if (activity != null) {
            MoPub.onRestart(activity);
            logEvent("Restart", activity);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "activity");
        throw null;
    }

    /**
     * Kotlin default-argument bridge: bit 1 of the mask means j was omitted, so j becomes -1.
     */
    public static void showCpFull$default(AdManager adManager, long j, int i) {
        if ((i & 1) != 0) {
            j = -1;
        }
        adManager.showCpFull(j);
    }

    public static final int access$getEventCount(AdManager adManager) {
        return eventCount;
    }

    /**
     * Bridge for countEvent's default: an omitted count becomes 1.
     */
    public static void countEvent$default(AdManager adManager, int count, int i) {
        if ((i & 1) != 0) {
            count = 1;
        }
        adManager.countEvent(count);
    }

    /**
     * Bridge for showBar's default: bit 4 marks visible as omitted and makes it true.
     */
    public static void showBar$default(AdManager adManager, ViewGroup container, AdBar adBar, boolean visible, int mask) {
        if ((mask & 4) != 0) {
            visible = true;
        }
        adManager.showBar(container, adBar, visible);
    }

    /**
     * Adds the count and compares the total with "cp_event_gap", read again on each call. At 9
     * with the default 10, countEvent(1) reaches 10 and resets cpGapLimiter, while at 1 it reaches
     * 2 and is only logged as ignored. The counter is never lowered here, so with non-negative
     * counts every later call resets the timer again.
     */
    public final void countEvent(int mask) {
        eventCount += mask;
        if (eventCount >= AdBlockConfig.instance.getBarConfigInt("cp_event_gap", 10)) {
            log.record(DebugLogSupplier.gapCpTime);
            cpGapLimiter.reset();
        } else {
            log.record(DebugLogSupplier.gapCpIgnoreTime);
        }
    }

    /**
     * A null bar throws through the Kotlin check, while a null container or VIP mode returns
     * without showing anything. The binder runs only when an activity is available and not
     * finishing.
     */
    public final void showBar(ViewGroup container, AdBar adBar, boolean visible) {
        if (adBar == null) {
            Intrinsics.checkNotNullParameter(null, "bar");
            throw null;
        } else if (container != null) {
            if (AppConfig.INSTANCE.getCfgApp().isVipMode()) {
                return;
            }
            BannerBinder bannerBinder = new BannerBinder(container, visible, adBar);
            AdBase.Companion.logEvent("AD_UNIT_ID_PLACEHOLDER", "APP_ID_PLACEHOLDER");
            Activity current = activity.invoke();
            if (current != null && !current.isFinishing()) {
                bannerBinder.invoke(current);
            }
        }
    }

    public final void showBannerFor(ViewGroup container, boolean besideWebView) {
        String reason;
        AdBar adBar;
        Ref.ObjectRef<String> message = new Ref.ObjectRef<>();
        message.element = "";
        // With no container no bar is chosen, and only the reason is logged.
        if (container == null) {
            message.element = "vg is empty";
            adBar = null;
        } else {
            // The single-browser check comes before besideWebView, so the black bar is used even
            // beside a web view.
            if (singleBrowserCheck.invoke(activity.invoke()).booleanValue()) {
                reason = "black: is in singleBrowser, show black";
                adBar = blackBar;
            } else if (besideWebView) {
                reason = "click: beside webView, show fb only";
                adBar = clickBar;
            } else {
                reason = "normal";
                adBar = usualBar;
            }
            message.element = reason;
        }
        // The reason is logged before the bar is shown.
        log.record(new LogMessageSupplier(35, message));
        if (adBar != null) {
            INSTANCE.showBar(container, adBar, true);
        }
    }
}
