package app.browser.support;

import app.video.main.R;

/** The app's color resources, as the generated R holds them. */
public final class ColorResources {
    public static final int white = R.color.white;

    private ColorResources() {
    }
}
