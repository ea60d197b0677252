package c2.a.a;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.appcompat.app.AlertDialog;

/** The browser's message dialogs, and its copy to the clipboard. */
public final class j {
    private j() {
    }

    /** An error: its title and message are string resources. */
    public static void a(Activity activity, int title, int message) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Copies text to the clipboard. */
    public static void a(ClipboardManager clipboard, String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    /** A plain message. */
    public static void a(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
