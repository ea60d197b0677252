package appkit.suite.downloader;

import app.video.main.R;

/** The app's layout resources, as the generated R holds them. */
public final class Layouts {
    public static final int dialog_exit_ad = R.layout.dialog_exit_ad;
    public static final int dialog_five_star = R.layout.dialog_five_star;
    public static final int dialog_new_task = R.layout.dialog_new_task;

    private Layouts() {
    }
}
