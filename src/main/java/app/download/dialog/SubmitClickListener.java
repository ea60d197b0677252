/*
 * Handles the play button: it plays the entity's URL with its stored title through
 * PageVideoFragment, clears the parse-loading flag and dismisses the dialog.
 */
package app.download.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.selriza.ui.PageVideoFragment;
import app.downloader.DownloaderDelegate;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.jvm.internal.Ref;

import unnamed.EmptyAction;

public final class SubmitClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DownloadDialogBuilder owner;

    public final void onClick(View it) {
        FileEntity entity = this.owner.owner.entity;
        if (entity != null) {
            // The stored title is used, not the text in the title field, which this listener does
            // not keep.
            PageVideoFragment.companion.playRemote(entity.getUrl(), entity.getTitle(), EmptyAction.zeroInstance);
            DownloaderDelegate.INSTANCE.setParseLoading(false);
        }

        // Dismissal happens even without an entity.
        this.dialog.dismiss();
    }

    public SubmitClickListener(AlertDialog dialog, DownloadDialogBuilder owner, ImageView downloadPlayVideo, TextView download, EditText titleVideo, Ref.ObjectRef status, ImageView btnClose) {
        this.dialog = dialog;
        this.owner = owner;
    }
}
