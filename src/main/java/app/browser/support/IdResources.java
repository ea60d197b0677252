package app.browser.support;

import app.video.main.R;

/** The app's id resources, as the generated R holds them. */
public final class IdResources {
    public static final int arrow_button = R.id.arrow_button;
    public static final int btn_parser_status = R.id.btn_parser_status;
    public static final int contain_banner_bottom = R.id.contain_banner_bottom;
    public static final int contain_banner_top = R.id.contain_banner_top;
    public static final int toolbar = R.id.toolbar;

    private IdResources() {
    }
}
