package app.downloader;

import app.video.main.R;

/** The app's dimen resources, as the generated R holds them. */
public final class StyleRes {
    public static final int text_big = R.dimen.text_big;

    private StyleRes() {
    }
}
