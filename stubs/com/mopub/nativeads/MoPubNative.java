/* Stand-in for the MoPub ads SDK (not served by any registry): an ad "loads" at once as a plain
 * view that shows, with no network, and the SDK's listeners are called as the SDK would call them. */
package com.mopub.nativeads;

import android.content.Context;
import android.text.TextUtils;

import com.mopub.common.AdViews;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MoPubNative {
    private final Context context;
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private final List<MoPubAdRenderer> renderers = new ArrayList<>();
    private Map<String, Object> localExtras;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        renderers.add(renderer);
    }

    public void setLocalExtras(Map<String, Object> extras) {
        this.localExtras = extras;
    }

    /** The stand-in's ad is a static one: the static renderer draws it when one is registered. */
    public void makeRequest() {
        AdViews.post(() -> {
            if (TextUtils.isEmpty(adUnitId) || renderers.isEmpty()) {
                listener.onNativeFail(NativeErrorCode.EMPTY_AD_RESPONSE);
                return;
            }
            MoPubAdRenderer renderer = renderers.get(0);
            for (MoPubAdRenderer each : renderers) {
                if (each instanceof MoPubStaticNativeAdRenderer) {
                    renderer = each;
                }
            }
            listener.onNativeLoad(new NativeAd(context, adUnitId, renderer));
        });
    }

    public void destroy() {
        renderers.clear();
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
