/* Stand-in for the MoPub ads SDK (not served by any registry): an ad "loads" at once as a plain
 * view that shows, with no network, and the SDK's listeners are called as the SDK would call them. */
package com.mopub.mobileads;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.mopub.common.AdViews;

import java.util.Map;

public class MoPubInterstitial {
    private final Activity activity;
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;
    private Map<String, Object> localExtras;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setLocalExtras(Map<String, Object> extras) {
        this.localExtras = extras;
    }

    public boolean isReady() {
        return ready;
    }

    public void load() {
        AdViews.post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onInterstitialFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
                return;
            }
            ready = true;
            listener.onInterstitialLoaded(this);
        });
    }

    /** Shows the ad full screen; a tap on it is a click, closing it dismisses it. */
    public boolean show() {
        if (!ready || activity.isFinishing()) {
            return false;
        }
        ready = false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        android.view.View ad = AdViews.plain(activity, adUnitId);
        ad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onInterstitialClicked(this);
            }
        });
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onInterstitialShown(this);
        }
        return true;
    }

    public void destroy() {
        listener = null;
        ready = false;
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
