/*
 * Eight view id constants from the app's R for the parts of a native ad layout: title, text, icon,
 * main image, media area, call-to-action button, choices container and privacy icon.
 */
package app.ad.base;

import app.video.main.R;

/** The app's id resources, as the generated R holds them. */
public final class AdViewIds {
    public static final int native_ad_choices_relative_layout = R.id.native_ad_choices_relative_layout;
    public static final int native_cta = R.id.native_cta;
    public static final int native_icon_image = R.id.native_icon_image;
    public static final int native_main_image = R.id.native_main_image;
    public static final int native_media_layout = R.id.native_media_layout;
    public static final int native_privacy_information_icon_image = R.id.native_privacy_information_icon_image;
    public static final int native_text = R.id.native_text;
    public static final int native_title = R.id.native_title;

    private AdViewIds() {
    }
}
