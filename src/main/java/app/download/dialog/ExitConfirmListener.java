/*
 * Handles a click on the exit dialog's confirm button: it dismisses the dialog first, then runs
 * the onOk callback held by the ExitDialogTask that built the dialog.
 */
package app.download.dialog;

import android.view.View;
import android.widget.ImageView;

public final class ExitConfirmListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final ExitDialogTask exitTask;

    public ExitConfirmListener(androidx.appcompat.app.AlertDialog dialog, ExitDialogTask exitTask, View okButton, ImageView closeButton,
            View cancelButton) {
        this.dialog = dialog;
        this.exitTask = exitTask;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        exitTask.onOk.invoke();
    }
}
