/*
 * Public constants copying nine layout ids from the app's R. They cover native ad items in list,
 * banner and grid shapes, each in three variants, so code outside R's package can name them; the
 * private constructor keeps the class from being instantiated.
 */
package app.ad.base;

import app.video.main.R;

/** The app's layout resources, as the generated R holds them. */
public final class AdLayouts {
    public static final int banner_native_ad_list_item_base = R.layout.banner_native_ad_list_item_base;
    public static final int banner_native_ad_list_item_facebook = R.layout.banner_native_ad_list_item_facebook;
    public static final int banner_native_ad_list_item_video_base = R.layout.banner_native_ad_list_item_video_base;
    public static final int grid_native_ad_list_item_base = R.layout.grid_native_ad_list_item_base;
    public static final int grid_native_ad_list_item_facebook = R.layout.grid_native_ad_list_item_facebook;
    public static final int grid_native_ad_list_item_video_base = R.layout.grid_native_ad_list_item_video_base;
    public static final int native_ad_list_item_base = R.layout.native_ad_list_item_base;
    public static final int native_ad_list_item_facebook = R.layout.native_ad_list_item_facebook;
    public static final int native_ad_list_item_video_base = R.layout.native_ad_list_item_video_base;

    private AdLayouts() {
    }
}
