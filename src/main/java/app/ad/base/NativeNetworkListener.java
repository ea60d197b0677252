/*
 * Bridges MoPub native load results to the adapter: a failure reaches the callback as onFail with
 * the error code's text, and a success goes to showAd with initUi false.
 */
package app.ad.base;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

public final class NativeNetworkListener implements MoPubNative.MoPubNativeNetworkListener {

  public final AdLifecycle callback;
  public final NativeAdAdapter adapter;

  public NativeNetworkListener(NativeAdAdapter nativeAdAdapter,
      AdLifecycle adLifecycle) {
    this.adapter = nativeAdAdapter;
    this.callback = adLifecycle;
  }

  @Override
  public void onNativeFail(NativeErrorCode nativeErrorCode) {
    // A null code becomes the text null.
    callback.onFail(String.valueOf(nativeErrorCode));
  }

  @Override
  public void onNativeLoad(NativeAd nativeAd) {
    adapter.showAd(nativeAd, callback, false);
  }
}
