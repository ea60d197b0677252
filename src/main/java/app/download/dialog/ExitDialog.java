/*
 * Entry point for the exit confirmation: showExitDialog posts an ExitDialogTask to the activity's
 * UI thread, and that task fetches the single lazily inflated view through getDownloadTaskView, so
 * repeated calls reuse one view.
 */
package app.download.dialog;

import android.app.Activity;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.DialogLayoutInflater;

public final class ExitDialog {
    public static final ExitDialog INSTANCE = new ExitDialog();
    // the dialog view is inflated once and reused
    public static final Lazy downloadTaskView = LazyKt.lazy(DialogLayoutInflater.oneInstance);

    public final void showExitDialog(Activity activity, Function0<Unit> onOk) {
        activity.runOnUiThread(new ExitDialogTask(activity, onOk));
    }

    public final View getDownloadTaskView() {
        return (View) downloadTaskView.getValue();
    }
}
