/*
 * Maps each of the app's view ids to a constant of the same name, so layouts' views can be found
 * without reaching into R. Each constant copies the R.id field of the same name.
 */
package app.downloader;

import app.video.main.R;

/** The app's id resources, as the generated R holds them. */
public final class IdRes {
    /**
     * The ids run in alphabetical order by name, from btn_close through video_player. A new id
     * goes in its sorted place, and its name must match the R.id field it copies, or the build
     * fails on the missing field.
     */
    public static final int btn_close = R.id.btn_close;
    public static final int btn_delete = R.id.btn_delete;
    public static final int btn_exit_cancel = R.id.btn_exit_cancel;
    public static final int btn_exit_ok = R.id.btn_exit_ok;
    public static final int btn_feed = R.id.btn_feed;
    public static final int btn_five_star = R.id.btn_five_star;
    public static final int btn_later = R.id.btn_later;
    public static final int btn_link = R.id.btn_link;
    public static final int btn_menu = R.id.btn_menu;
    public static final int btn_pause = R.id.btn_pause;
    public static final int btn_play_video = R.id.btn_play_video;
    public static final int btn_start_download = R.id.btn_start_download;
    public static final int btn_view_tutorial = R.id.btn_view_tutorial;
    /**
     * Names are used as they stand in R, so ids such as des, cover or hint keep their short form
     * here.
     */
    public static final int contain_ads = R.id.contain_ads;
    public static final int contain_exit_banner = R.id.contain_exit_banner;
    public static final int contain_thread_count = R.id.contain_thread_count;
    public static final int content_download_home = R.id.content_download_home;
    public static final int cover = R.id.cover;
    public static final int des = R.id.des;
    public static final int dialog_download_path = R.id.dialog_download_path;
    public static final int dialog_download_title = R.id.dialog_download_title;
    public static final int dlg_contain_ads = R.id.dlg_contain_ads;
    public static final int grid_padding = R.id.grid_padding;
    public static final int guide_image = R.id.guide_image;
    public static final int hint = R.id.hint;
    public static final int icon = R.id.icon;
    public static final int icon_hide = R.id.icon_hide;
    public static final int icon_status = R.id.icon_status;
    public static final int list = R.id.list;
    public static final int progress = R.id.progress;
    public static final int title = R.id.title;
    public static final int txt_duration = R.id.txt_duration;
    public static final int txt_hide_hint = R.id.txt_hide_hint;
    public static final int txt_progress = R.id.txt_progress;
    public static final int txt_size = R.id.txt_size;
    public static final int txt_status = R.id.txt_status;
    public static final int txt_time = R.id.txt_time;
    public static final int txt_title = R.id.txt_title;
    public static final int video_player = R.id.video_player;

    /**
     * The private constructor means the class is never instantiated and only holds these
     * constants.
     */
    private IdRes() {
    }
}
