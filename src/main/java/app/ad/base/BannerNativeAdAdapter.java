/*
 * A native ad adapter that keeps all of NativeAdAdapter's loading and rendering and only swaps in
 * the banner list layouts for its renderers.
 */
package app.ad.base;

import kotlin.jvm.internal.Intrinsics;

public final class BannerNativeAdAdapter extends NativeAdAdapter {

  public BannerNativeAdAdapter(String postKey) {
    super(postKey);
    if (postKey == null) {
      Intrinsics.checkNotNullParameter(null, "postKey");
      throw null;
    }
  }

  @Override
  public void setListLayouts() {
    // Argument order is regular, video, then Facebook layout, matching addRenderers.
    addRenderers(AdLayouts.banner_native_ad_list_item_base,
      AdLayouts.banner_native_ad_list_item_video_base,
      AdLayouts.banner_native_ad_list_item_facebook);
  }
}
