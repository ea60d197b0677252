/*
 * Loads a MoPub interstitial for the adapter's ad unit. One MoPubInterstitial is created on first
 * use and reused, given a fresh listener for each caller, and handed to loadView together with an
 * InterstitialShowAction for the later show.
 */
package app.ad.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubInterstitial;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdapter extends AdBase {

  /**
   * Created on the first loadAdInto with that call's activity and kept for later calls, even ones
   * from another activity.
   */
  public MoPubInterstitial interstitial;

  public InterstitialAdapter(String postKey) {
    super(postKey);
    if (postKey == null) {
      Intrinsics.checkNotNullParameter(null, "postKey");
      throw null;
    }
  }

  @Override
  public void loadAdInto(Activity activity, final ViewGroup container,
      final AdLifecycle adCallback) {
    if (activity == null) {
      Intrinsics.checkNotNullParameter(null, "activity");
      throw null;
    }
    if (adCallback == null) {
      Intrinsics.checkNotNullParameter(null, "adCallback");
      throw null;
    }
    MoPubInterstitial moPubInterstitial = interstitial;
    if (moPubInterstitial == null) {
      moPubInterstitial = new MoPubInterstitial(activity, getAdUnitId());
    }
    interstitial = moPubInterstitial;
    MoPubInterstitial current = interstitial;
    if (current != null) {
      // Replacing the listener on every call routes the interstitial's events to the latest
      // adCallback only.
      current.setInterstitialAdListener(new InterstitialListener(this, adCallback));

      loadView(activity, adCallback, current,
        new InterstitialShowAction(current, this, adCallback, activity, container));
    }
  }
}
