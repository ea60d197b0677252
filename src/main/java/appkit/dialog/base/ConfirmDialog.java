/*
 * Shows a message with OK and Cancel, each button wired to a DialogClickListener2 that is given
 * this dialog; getListener returns a dialog's listener, which may be null.
 */
package appkit.dialog.base;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import appkit.dialog.base.listener.DialogListener;

import unnamed.DialogClickListener2;

/** A question with OK and Cancel; the listener, when there is one, hears the answer. */
public final class ConfirmDialog {
    private final DialogListener listener;

    public ConfirmDialog(DialogListener listener) {
        this.listener = listener;
    }

    public static DialogListener getListener(ConfirmDialog dialog) {
        return dialog.listener;
    }

    /**
     * Returns the dialog already shown, so the caller can keep it and dismiss it.
     */
    public AlertDialog show(Activity activity, String message) {
        return new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogClickListener2(5, this))
                .setNegativeButton(android.R.string.cancel, new DialogClickListener2(6, this)).show();
    }
}
