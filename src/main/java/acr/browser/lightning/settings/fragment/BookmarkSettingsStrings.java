/*
 * Holds four string resource ids from the app's R under fixed names; the private constructor keeps
 * the class from being instantiated.
 */
package acr.browser.lightning.settings.fragment;

import app.video.main.R;

/** The bookmark settings' string resources. */
public final class BookmarkSettingsStrings {
    public static final int title_error = R.string.title_error;
    public static final int import_bookmark_error = R.string.import_bookmark_error;
    public static final int bookmark_export_failure = R.string.bookmark_export_failure;
    public static final int bookmark_export_path = R.string.bookmark_export_path;

    private BookmarkSettingsStrings() {
    }
}
