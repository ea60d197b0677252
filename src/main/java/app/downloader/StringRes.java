/*
 * Maps each of the app's string ids to a constant of the same name, so text can be looked up
 * without reaching into R. Each constant copies the R.string field of the same name, in
 * alphabetical order.
 */
package app.downloader;

import app.video.main.R;

/** The app's string resources, as the generated R holds them. */
public final class StringRes {
    /**
     * These are ids, not text. DownloadMenuAction3 turns menu_file_path into its title with
     * AppResources.getString. The delete dialog passes action_ok straight to setPositiveButton,
     * which takes an id.
     */
    public static final int action_ok = R.string.action_ok;
    public static final int app_name = R.string.app_name;
    /**
     * The constants fall into groups by prefix: dlg_, home_, menu_, status_download_ and time_. A
     * new string goes in its sorted place, and its name must match an R.string field, or the build
     * fails.
     */
    public static final int dlg_clear_all_history = R.string.dlg_clear_all_history;
    public static final int dlg_download_auto = R.string.dlg_download_auto;
    public static final int dlg_download_start = R.string.dlg_download_start;
    public static final int home_downloading = R.string.home_downloading;
    public static final int home_history = R.string.home_history;
    public static final int home_more = R.string.home_more;
    public static final int home_recent_download = R.string.home_recent_download;
    public static final int home_recent_download_more = R.string.home_recent_download_more;
    public static final int home_share_app = R.string.home_share_app;
    public static final int home_share_app_content = R.string.home_share_app_content;
    public static final int home_star_like = R.string.home_star_like;
    public static final int home_star_unlike = R.string.home_star_unlike;
    public static final int home_video_hidden = R.string.home_video_hidden;
    public static final int home_video_hidden_hint = R.string.home_video_hidden_hint;
    public static final int menu_convert_to_audio = R.string.menu_convert_to_audio;
    public static final int menu_file_delete = R.string.menu_file_delete;
    public static final int menu_file_path = R.string.menu_file_path;
    public static final int menu_go_share = R.string.menu_go_share;
    public static final int menu_go_web = R.string.menu_go_web;
    public static final int menu_move_in = R.string.menu_move_in;
    public static final int menu_move_out = R.string.menu_move_out;
    public static final int menu_rename = R.string.menu_rename;
    /**
     * The status_download_ ids run alphabetically, from allocate_fail through ready_start. This
     * order follows the names, not the order in which a download moves between states.
     */
    public static final int status_download_allocate_fail = R.string.status_download_allocate_fail;
    public static final int status_download_busy = R.string.status_download_busy;
    public static final int status_download_error_retry = R.string.status_download_error_retry;
    public static final int status_download_fail = R.string.status_download_fail;
    public static final int status_download_fail_times = R.string.status_download_fail_times;
    public static final int status_download_file_busy = R.string.status_download_file_busy;
    public static final int status_download_link_expired = R.string.status_download_link_expired;
    public static final int status_download_number_retry = R.string.status_download_number_retry;
    public static final int status_download_pause = R.string.status_download_pause;
    public static final int status_download_pending = R.string.status_download_pending;
    public static final int status_download_ready_resume = R.string.status_download_ready_resume;
    public static final int status_download_ready_start = R.string.status_download_ready_start;
    /**
     * Names are kept as they stand in R, including time_an_minute_ago.
     */
    public static final int time_an_hour_ago = R.string.time_an_hour_ago;
    public static final int time_an_minute_ago = R.string.time_an_minute_ago;
    public static final int time_days_ago = R.string.time_days_ago;
    public static final int time_hours_ago = R.string.time_hours_ago;
    public static final int time_minutes_ago = R.string.time_minutes_ago;
    public static final int time_now = R.string.time_now;
    public static final int time_yesterday = R.string.time_yesterday;

    /**
     * The private constructor means the class is never instantiated and only holds these
     * constants.
     */
    private StringRes() {
    }
}
