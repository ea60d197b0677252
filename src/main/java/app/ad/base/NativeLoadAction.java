/*
 * The step NativeAdAdapter hands to loadView: when invoked it arms the adapter's onInitAction with
 * a RenderAdAction, then reshows the cached ad or asks the loader for a new one.
 */
package app.ad.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NativeLoadAction extends Lambda implements Function0 {

  public final NativeAdAdapter adapter;
  public final AdLifecycle callback;
  public final MoPubNative nativeLoader;
  public final Activity activity;
  public final ViewGroup container;

  public NativeLoadAction(MoPubNative moPubNative,
      NativeAdAdapter nativeAdAdapter, Activity activity, ViewGroup viewGroup,
      AdLifecycle adLifecycle) {
    super(0);
    this.nativeLoader = moPubNative;
    this.adapter = nativeAdAdapter;
    this.activity = activity;
    this.container = viewGroup;
    this.callback = adLifecycle;
  }

  @Override
  public Object invoke() {
    // Set first because showAd may invoke onInitAction synchronously; after a request, the result
    // arrives later through NativeNetworkListener.
    adapter.onInitAction = new RenderAdAction(this);
    NativeAd nativeAd = adapter.nativeAd;
    if (nativeAd != null) {
      adapter.showAd(nativeAd, callback, true);
    } else {
      nativeLoader.makeRequest();
    }
    return Unit.INSTANCE;
  }
}
