/* Stand-in for the MoPub ads SDK (not served by any registry): an ad "loads" at once as a plain
 * view that shows, with no network, and the SDK's listeners are called as the SDK would call them. */
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeAd {
    private final Context context;
    private final String adUnitId;
    private final MoPubAdRenderer renderer;
    private MoPubNativeEventListener listener;
    private boolean destroyed;

    NativeAd(Context context, String adUnitId, MoPubAdRenderer renderer) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.renderer = renderer;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        this.listener = listener;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return renderer.createAdView(context, parent);
    }

    /** Fills the view, counts an impression and reports taps on it as clicks. */
    public void renderAdView(View view) {
        renderer.renderAdView(view, "Ad", adUnitId);
        view.setOnClickListener(v -> {
            if (listener != null && !destroyed) {
                listener.onClick(v);
            }
        });
        if (listener != null) {
            listener.onImpression(view);
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
