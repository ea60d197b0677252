/*
 * Copies six color resource IDs from the generated R class into constants of this package.
 */
package app.downloader;

import app.video.main.R;

/** The app's color resources, as the generated R holds them. */
public final class ColorRes {
    public static final int ColorPrimaryBackground = R.color.ColorPrimaryBackground;
    public static final int colorAccent = R.color.colorAccent;
    public static final int colorAccentBackground = R.color.colorAccentBackground;
    public static final int colorAccentGary = R.color.colorAccentGary;
    public static final int colorDarkAlpha = R.color.colorDarkAlpha;
    public static final int colorPrimary = R.color.colorPrimary;

    /**
     * The class only carries constants, and the private constructor stops outside code from
     * creating instances.
     */
    private ColorRes() {
    }
}
