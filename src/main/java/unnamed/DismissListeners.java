/*
 * Reports each dialog dismissal to Analytics with the dialog's name. Three shared instances cover
 * the exit dialog, the feedback dialog (logged as rate) and the download dialog. Other dialogs can
 * build their own instance with another name.
 */
package unnamed;

import android.content.DialogInterface;

import app.media.extract.Analytics;

/**
 * Dismiss listeners of the app's dialogs; each reports which dialog was closed.
 */
public final class DismissListeners implements DialogInterface.OnDismissListener {
    public static final DismissListeners exitDismissListener = new DismissListeners("exit");
    public static final DismissListeners feedbackDismissListener = new DismissListeners("rate");
    public static final DismissListeners downloadDismissListener = new DismissListeners("download");

    public final String dialogName;

    public DismissListeners(String dialogName) {
        this.dialogName = dialogName;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Passes the message to Analytics as a lambda rather than as a ready-built string.
        Analytics.INSTANCE.log(() -> "dialog dismissed " + dialogName);
    }
}
