/*
 * Loads and shows MoPub native ads, caching one loaded ad per adapter. loadAdInto creates the
 * loader once, drops the cached ad when it is older than a randomized refresh threshold, registers
 * renderers and passes a NativeLoadAction to loadView. That action reshows the cached ad or
 * requests a new one, which returns through NativeNetworkListener into showAd;
 * RenderCallbackAction calls destroyAd when the ad closes.
 */
package app.ad.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.ViewBinder;

import app.adblock.AdBlockConfig;
import unnamed.DebugLogSupplier;
import unnamed.LogMessageSupplier;
import unnamed.LogPairSupplier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public class NativeAdAdapter extends AdBase {

  /**
   * Created once; its NativeNetworkListener keeps the adCallback of that first call, so later
   * calls' callbacks do not receive network results.
   */
  public MoPubNative nativeLoader;
  public NativeAd nativeAd;
  /**
   * Milliseconds of the last show or forced refresh; it starts at 0, so the first loadAdInto sees
   * an elapsed time far above any threshold and always takes the refresh branch.
   */
  public long lastLoadTime;

  public NativeAdAdapter(String postKey) {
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
    MoPubNative moPubNative = nativeLoader;
    if (moPubNative == null) {
      moPubNative = new MoPubNative(activity, getAdUnitId(), new NativeNetworkListener(this, adCallback));
    }
    nativeLoader = moPubNative;

    Ref.LongRef elapsedSeconds = new Ref.LongRef();
    elapsedSeconds.element = (System.currentTimeMillis() - lastLoadTime) / (long) '\u03e8';
    Ref.IntRef threshold = new Ref.IntRef();
    Ref.IntRef refreshGap = new Ref.IntRef();
    refreshGap.element = AdBlockConfig.instance.getBarConfigInt("refresh_gap", 60);
    AdBlockConfig.logger.log(new LogMessageSupplier(20, refreshGap));
    // Randomize the threshold within half a gap around the configured value.
    threshold.element = refreshGap.element + (int) (((double) refreshGap.element * Math.random()) - ((double) (refreshGap.element / 2)));
    // With refresh_gap 60, the random part runs from -30 up to just under 30, truncated toward
    // zero, so the threshold lands between 30 and 89; Math.random 0.9 gives 54 - 30 = 24 and a
    // threshold of 84. The comparison is strict.
    if (elapsedSeconds.element > threshold.element) {
      eventLogger.log(new LogPairSupplier(12, elapsedSeconds, threshold));
      // On refresh the container is emptied and the cached ad destroyed, so NativeLoadAction finds
      // nativeAd null and makes a new request instead of reshowing.
      if (container != null) {
        container.removeAllViews();
      }
      destroyAd();
      lastLoadTime = System.currentTimeMillis();
    }

    MoPubNative loader = nativeLoader;
    if (loader != null) {
      // Must run after nativeLoader is assigned, since addRenderers registers on that field and
      // does nothing while it is null.
      setListLayouts();
      NativeLoadAction nativeLoadAction = new NativeLoadAction(loader, this, activity, container, adCallback);
      loadView(activity, adCallback, loader, nativeLoadAction);
    }
  }

  /**
   * Works with no ad cached; afterwards nativeAd stays null until showAd stores a new one.
   */
  public final void destroyAd() {
    eventLogger.log(DebugLogSupplier.clearLoadedNative);
    NativeAd nativeAd2 = nativeAd;
    if (nativeAd2 != null) {
      nativeAd2.destroy();
    }
    nativeAd = null;
  }

  /**
   * initUi is true when NativeLoadAction reshows the cached ad and false for a fresh network load;
   * stamping lastLoadTime here restarts the refresh timer.
   */
  public final void showAd(NativeAd nativeAd2, AdLifecycle adCallback,
      boolean initUi) {
    if (adCallback == null) {
      Intrinsics.checkNotNullParameter(null, "adCallback");
      throw null;
    }
    nativeAd = nativeAd2;
    lastLoadTime = System.currentTimeMillis();
    if (initUi) {
      adCallback.onLoaded(true);
    } else {
      adCallback.onLoaded(false);
    }
    // onInitAction runs right away only while isPaused is set; NativeLoadAction assigns it before
    // either path reaches here.
    if (isPaused) {
      kotlin.jvm.functions.Function0 initAction = onInitAction;
      initAction.invoke();
    }
  }

  /**
   * Builds one binder per renderer from the shared AdViewIds; the Google Play services renderer
   * reuses the video layout, and the Facebook binder maps both title and advertiser name to
   * native_title.
   */
  public final void addRenderers(int regular,
      int video, int facebook) {
    final MoPubNative moPubNative;

    ViewBinder builder = new ViewBinder.Builder(regular)
      .titleId(AdViewIds.native_title)
      .textId(AdViewIds.native_text)
      .mainImageId(AdViewIds.native_main_image)
      .iconImageId(AdViewIds.native_icon_image)
      .callToActionId(AdViewIds.native_cta)
      .privacyInformationIconImageId(AdViewIds.native_privacy_information_icon_image)
      .build();
    MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer =
      new MoPubStaticNativeAdRenderer(builder);

    MediaViewBinder builder2 = new MediaViewBinder.Builder(video)
      .titleId(AdViewIds.native_title)
      .textId(AdViewIds.native_text)
      .mediaLayoutId(AdViewIds.native_media_layout)
      .iconImageId(AdViewIds.native_icon_image)
      .callToActionId(AdViewIds.native_cta)
      .privacyInformationIconImageId(AdViewIds.native_privacy_information_icon_image)
      .build();
    MoPubVideoNativeAdRenderer moPubVideoNativeAdRenderer =
      new MoPubVideoNativeAdRenderer(builder2);

    MediaViewBinder builder3 = new MediaViewBinder.Builder(video)
      .mediaLayoutId(AdViewIds.native_media_layout)
      .iconImageId(AdViewIds.native_icon_image)
      .titleId(AdViewIds.native_title)
      .textId(AdViewIds.native_text)
      .callToActionId(AdViewIds.native_cta)
      .privacyInformationIconImageId(AdViewIds.native_privacy_information_icon_image)
      .build();
    GooglePlayServicesAdRenderer googlePlayServicesAdRenderer =
      new GooglePlayServicesAdRenderer(builder3);

    FacebookAdRenderer.FacebookViewBinder viewBinder =
      new FacebookAdRenderer.FacebookViewBinder.Builder(facebook)
        .titleId(AdViewIds.native_title)
        .textId(AdViewIds.native_text)
        .mediaViewId(AdViewIds.native_main_image)
        .adIconViewId(AdViewIds.native_icon_image)
        .adChoicesRelativeLayoutId(AdViewIds.native_ad_choices_relative_layout)
        .advertiserNameId(AdViewIds.native_title)
        .callToActionId(AdViewIds.native_cta)
        .build();
    FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(viewBinder);

    moPubNative = nativeLoader;
    if (moPubNative != null) {
      moPubNative.registerAdRenderer(moPubVideoNativeAdRenderer);
      moPubNative.registerAdRenderer(googlePlayServicesAdRenderer);
      moPubNative.registerAdRenderer(facebookAdRenderer);
      moPubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
    }
  }

  /**
   * Default layouts; subclasses override only this to swap the three layouts.
   */
  public void setListLayouts() {
    addRenderers(AdLayouts.native_ad_list_item_base,
      AdLayouts.native_ad_list_item_video_base,
      AdLayouts.native_ad_list_item_facebook);
  }
}
