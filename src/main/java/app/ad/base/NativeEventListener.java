/*
 * Forwards a MoPub native ad's click and impression events to the given AdLifecycle as onClick and
 * onShow, ignoring which view fired them.
 */
package app.ad.base;

import android.view.View;

import com.mopub.nativeads.NativeAd;

public final class NativeEventListener implements NativeAd.MoPubNativeEventListener {

  public final AdLifecycle callback;

  public NativeEventListener(AdLifecycle adLifecycle) {
    this.callback = adLifecycle;
  }

  @Override
  public void onClick(View view) {
    callback.onClick();
  }

  @Override
  public void onImpression(View view) {
    callback.onShow();
  }
}
