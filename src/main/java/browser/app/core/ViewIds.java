package browser.app.core;

import app.video.main.R;

/** The app's id resources, as the generated R holds them. */
public final class ViewIds {
    public static final int drawer_layout = R.id.drawer_layout;
    public static final int tabs_list = R.id.tabs_list;

    private ViewIds() {
    }
}
