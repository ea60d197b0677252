package c2.a.a;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/** The browser's message dialogs. */
public final class j {
    private j() {
    }

    /** An error: its title and message are string resources. */
    public static void a(Activity activity, int title, int message) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** A plain message. */
    public static void a(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
