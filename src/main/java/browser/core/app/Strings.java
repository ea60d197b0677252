/*
 * Copies generated R string ids into plain constants for the settings code. Each field holds only
 * the resource id, and the text is looked up from resources where it is used.
 */
package browser.core.app;

import app.video.main.R;

/** The browser settings' string resources. */
public final class Strings {
    public static final int action_homepage = R.string.action_homepage;
    public static final int action_blank = R.string.action_blank;
    public static final int action_bookmarks = R.string.action_bookmarks;
    public static final int title_custom_homepage = R.string.title_custom_homepage;
    public static final int action_ok = R.string.action_ok;

    private Strings() {
    }
}
