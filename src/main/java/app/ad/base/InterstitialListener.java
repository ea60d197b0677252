/*
 * Relays MoPub interstitial events to the ad's optional callback, each event to the matching
 * callback method, with no Kotlin null checks on the MoPub arguments. When the interstitial loads,
 * the ad's onInitAction runs only if the ad is marked paused, which showCpFull does before
 * loading.
 */
package app.ad.base;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public final class InterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final InterstitialAdapter ad;
    public final AdCallback callback;

    public InterstitialListener(InterstitialAdapter interstitialAd, AdCallback adCallback) {
        this.ad = interstitialAd;
        this.callback = adCallback;
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onClick();
        }
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onClose();
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
        String str;
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            // A missing error code is reported as an empty string.
            if (moPubErrorCode == null || (str = moPubErrorCode.toString()) == null) {
                str = "";
            }
            adCallback.onFail(str);
        }
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onLoaded(false);
        }
        AdBase adBase = this.ad;
        if (adBase.isPaused) {
            // InterstitialShowAction sets onInitAction before it calls load.
            adBase.onInitAction.invoke();
        }
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onShow();
        }
    }
}
