/*
 * Shows the download dialog for one entity: it detaches the shared download view from its current
 * parent, then hands a DownloadDialogBuilder owning this task to TaskRunner.
 */
package app.download.dialog;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;

import com.lanmetec.downloader.room.FileEntity;

import app.media.extract.TaskRunner;

public final class ShowDownloadDialogTask implements Runnable {
    public final FragmentActivity activity;
        public final FileEntity entity;

        public final void run() {
            ViewParent parent = DownloadTaskDialog.INSTANCE.getDownloadTaskView().getParent();
            // A view can have only one parent, so adding it to a new dialog would fail while it is
            // still attached.
            if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(DownloadTaskDialog.INSTANCE.getDownloadTaskView());
        }

        TaskRunner.INSTANCE.run(this.activity, new DownloadDialogBuilder(this));
        }

        public ShowDownloadDialogTask(FragmentActivity activity, FileEntity entity) {
            this.activity = activity;
            this.entity = entity;
        }
}
