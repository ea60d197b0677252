/*
 * Holds one lazily created task view and the selected task position as process-wide static state
 * shared by every caller; showTask does not build the dialog itself but posts a
 * ShowDownloadDialogTask to the activity's UI thread.
 */
package app.download.dialog;

import android.view.View;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.DialogLayoutInflater;

public final class DownloadTaskDialog {
    public static int taskPosition;
    public static final DownloadTaskDialog INSTANCE = new DownloadTaskDialog();
    // the dialog view is inflated once and reused for every task
    public static final Lazy downloadTaskView = LazyKt.lazy(DialogLayoutInflater.zeroInstance);

    public final void showTask(androidx.fragment.app.FragmentActivity activity, FileEntity entity) {
        // Posting keeps view work on the UI thread even when showTask is called from a background
        // thread.
        activity.runOnUiThread(new ShowDownloadDialogTask(activity, entity));
    }

    public final View getDownloadTaskView() {
        return (View) downloadTaskView.getValue();
    }

    public final void setTaskPosition(int position) {
        DownloadTaskDialog.taskPosition = position;
    }

    public final int getTaskPosition() {
        return taskPosition;
    }
}
