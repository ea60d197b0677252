/* Stand-in for the MoPub ads SDK (not served by any registry): an ad "loads" at once as a plain
 * view that shows, with no network, and the SDK's listeners are called as the SDK would call them. */
package com.mopub.mobileads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.mopub.common.AdViews;

import java.util.Map;

public class MoPubView extends FrameLayout {
    private String adUnitId;
    private BannerAdListener listener;
    private boolean autorefresh = true;
    private Map<String, Object> localExtras;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void setAutorefreshEnabled(boolean enabled) {
        this.autorefresh = enabled;
    }

    public boolean getAutorefreshEnabled() {
        return autorefresh;
    }

    public void setLocalExtras(Map<String, Object> extras) {
        this.localExtras = extras;
    }

    /**
     * In this stub no network request is made: it posts to the main thread, swaps in a plain view
     * and calls onBannerLoaded, and loads nothing if no listener is set.
     */
    public void loadAd() {
        AdViews.post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onBannerFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
                return;
            }
            removeAllViews();
            android.view.View ad = AdViews.plain(getContext(), adUnitId);
            ad.setOnClickListener(v -> listener.onBannerClicked(this));
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            listener.onBannerLoaded(this);
        });
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
