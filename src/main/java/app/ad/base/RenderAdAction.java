/*
 * Puts the cached native ad on screen: it makes the callback's click action a delayed retry,
 * creates the ad view, sizes it to fill its parent, attaches it to the container with a close
 * handler that destroys the ad, and finally binds the ad's data into it. With no cached ad, only
 * the log and the click action change.
 */
package app.ad.base;

import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.NativeAd;

import unnamed.DebugLogSupplier;
import unnamed.NonNullCheckAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RenderAdAction extends Lambda implements Function0 {

  public final NativeLoadAction owner;

  public RenderAdAction(NativeLoadAction nativeLoadAction) {
    super(0);
    this.owner = nativeLoadAction;
  }

  @Override
  public Object invoke() {
    AdBase adBase = owner.adapter;
    adBase.eventLogger.log(DebugLogSupplier.onShowInvoke);
    owner.callback.onClickAction = new RetryRenderAction(this);

    NativeAd nativeAd = owner.adapter.nativeAd;
    if (nativeAd != null) {
      final NativeEventListener eventListener =
        new NativeEventListener(owner.callback);
      nativeAd.setMoPubNativeEventListener(eventListener);
      View view = nativeAd.createAdView(owner.activity, null);
      try {
        view.setLayoutParams(
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      } catch (Exception e) {

      }

      final AdBase adBase2 = owner.adapter;
      final ViewGroup viewGroup = owner.container;

      // Throws if createAdView returned null; the try above swallows any exception from setting
      // the layout params.
      Intrinsics.checkNotNullExpressionValue(view, "this");
      final RenderCallbackAction action = new RenderCallbackAction(nativeAd, this);
      adBase2.attachView(viewGroup, view, action, NonNullCheckAction.zeroInstance);
      nativeAd.renderAdView(view);
    }

    return Unit.INSTANCE;
  }
}
