/*
 * Opens the store listing for the running package through a market URI, and can be called with any
 * context. One shared instance does the work. When no installed app can handle the URI, the method
 * shows a short toast instead of letting the exception escape.
 */
package tools.app.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.media.extract.AppResources;

/**
 * Opens this app's store page, where the five-star button sends the user to rate it.
 */
public final class ExtractorHelper {
    public static final ExtractorHelper INSTANCE = new ExtractorHelper();

    private ExtractorHelper() {
    }

    public final void start(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets a non-activity context, such as the application, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, AppResources.INSTANCE.getActivityNotFound(), Toast.LENGTH_SHORT).show();
        }
    }
}
