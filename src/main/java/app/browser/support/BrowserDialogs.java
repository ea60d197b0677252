package app.browser.support;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.appcompat.app.AlertDialog;

/** The browser's message dialogs, and its copy to the clipboard. */
public final class BrowserDialogs {
    private BrowserDialogs() {
    }

    /** An error: its title and message are string resources. */
    public static void showError(Activity activity, int title, int message) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Copies text to the clipboard. */
    public static void copyToClipboard(ClipboardManager clipboard, String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    /** A plain message. */
    public static void showMessage(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
