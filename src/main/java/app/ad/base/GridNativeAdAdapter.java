/*
 * A native ad adapter that reuses all of NativeAdAdapter's behaviour except the renderer layouts,
 * which are the grid variants.
 */
package app.ad.base;

import kotlin.jvm.internal.Intrinsics;

public final class GridNativeAdAdapter extends NativeAdAdapter {
  public int spanCount;

  public GridNativeAdAdapter(String postKey) {
    super(postKey);
    if (postKey == null) {
      Intrinsics.checkNotNullParameter(null, "postKey");
      throw null;
    }
  }


  @Override
  public void setListLayouts() {
    // Regular, video and Facebook layouts, in the order addRenderers takes them.
    addRenderers(AdLayouts.grid_native_ad_list_item_base,
      AdLayouts.grid_native_ad_list_item_video_base,
      AdLayouts.grid_native_ad_list_item_facebook);
  }
}
