/*
 * Maps each of the app's layout ids to a constant of the same name, so screens and list rows can
 * be inflated without reaching into R. Each constant copies the R.layout field of the same name,
 * in alphabetical order.
 */
package app.downloader;

import app.video.main.R;

/** The app's layout resources, as the generated R holds them. */
public final class LayoutRes {
    public static final int activity_video = R.layout.activity_video;
    public static final int fragment_video_list = R.layout.fragment_video_list;
    public static final int item_ad_container = R.layout.item_ad_container;
    public static final int item_alert_button = R.layout.item_alert_button;
    public static final int item_directory = R.layout.item_directory;
    public static final int item_divider = R.layout.item_divider;
    public static final int item_download_task = R.layout.item_download_task;
    public static final int item_entry = R.layout.item_entry;
    public static final int item_file = R.layout.item_file;
    public static final int item_guide = R.layout.item_guide;
    public static final int item_header = R.layout.item_header;

    /**
     * The private constructor means the class is never instantiated and only holds these
     * constants.
     */
    private LayoutRes() {
    }
}
