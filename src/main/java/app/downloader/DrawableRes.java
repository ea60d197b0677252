/*
 * Maps each of the app's drawable ids to a constant of the same name, so code can name an icon
 * without reaching into R. Each constant copies the R.drawable field of the same name, and they
 * run in alphabetical order.
 */
package app.downloader;

import app.video.main.R;

/** The app's drawable resources, as the generated R holds them. */
public final class DrawableRes {
    public static final int ic_clear_all = R.drawable.ic_clear_all;
    public static final int ic_close = R.drawable.ic_close;
    public static final int ic_download_error = R.drawable.ic_download_error;
    public static final int ic_download_pause = R.drawable.ic_download_pause;
    public static final int ic_download_pending = R.drawable.ic_download_pending;
    public static final int ic_download_reparse = R.drawable.ic_download_reparse;
    public static final int ic_download_start = R.drawable.ic_download_start;
    public static final int ic_expended = R.drawable.ic_expended;
    public static final int ic_go = R.drawable.ic_go;
    public static final int ic_happy = R.drawable.ic_happy;
    public static final int ic_hide = R.drawable.ic_hide;
    public static final int ic_play = R.drawable.ic_play;
    public static final int ic_sad = R.drawable.ic_sad;
    public static final int ic_shrinked = R.drawable.ic_shrinked;

    /**
     * The private constructor means the class is never instantiated and only holds these
     * constants.
     */
    private DrawableRes() {
    }
}
