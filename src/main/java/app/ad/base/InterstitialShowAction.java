/*
 * Prepares a full-screen ad for showing by first storing onInitAction on the ad. It then either
 * reports an interstitial that is already ready to the callback at once, or starts a load, after
 * which InterstitialListener takes over.
 */
package app.ad.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubInterstitial;

import unnamed.KindedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterstitialShowAction extends Lambda implements Function0 {
    public final MoPubInterstitial interstitial;
    public final InterstitialAdapter ad;
    public final AdCallback callback;

    public InterstitialShowAction(MoPubInterstitial moPubInterstitial, InterstitialAdapter interstitialAd, AdCallback adCallback, Activity activity, ViewGroup viewGroup) {
        super(0);
        this.interstitial = moPubInterstitial;
        this.ad = interstitialAd;
        this.callback = adCallback;
    }

    @Override
    public Object invoke() {
        this.ad.onInitAction = new KindedAction(8, this);
        if (this.interstitial.isReady()) {
            // true marks an ad that was ready without a new load, whereas the listeners pass false
            // after a load.
            this.callback.onLoaded(true);
            AdBase adBase = this.ad;
            if (adBase.isPaused) {
                adBase.onInitAction.invoke();
            }
        } else {
            this.interstitial.load();
        }
        return Unit.INSTANCE;
    }
}
