package app.browser.support;

import android.app.Activity;
import android.content.Intent;

/** Shares a page's address with the app the user picks. */
public final class UrlSharer {
    private final Activity activity;

    public UrlSharer(Activity activity) {
        this.activity = activity;
    }

    /** The title, when there is one, goes along as the subject. */
    public void share(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
        if (title != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
