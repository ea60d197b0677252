/*
 * Opens a full-screen rename dialog for one list item. Its title is the rename label, its message
 * is built from that label and the file's display path, and the current filename is the preset
 * input. RenameResultAction handles the entered text, reading this object's file and owner.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;
import app.media.extract.AppDialogHelper;
import app.media.extract.AppResources;
import app.video.main.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RenameDialogAction extends Lambda implements Function0 {
    public RenameDialogAction(ItemActionHandler owner, Object file, View view, int position) {
        super(0);
        this.owner = owner;
        this.file = file;
        this.position = position;
    }

    @Override
    public Object invoke() {
        AppDialogHelper dialogHelper = new AppDialogHelper();
        dialogHelper.fullScreen = true;
        Dialog dialog = dialogHelper.showInputDialog(this.owner.host.getActivity(), AppResources.INSTANCE.getString(R.string.menu_rename), AppResources.INSTANCE.getString(R.string.menu_rename) + ' ' + FileUtils.displayPath((FileEntity) this.file) + " ?", AppResources.INSTANCE.getString(R.string.action_ok), ((FileEntity) this.file).getFilename(), new RenameResultAction(this));
        // A null dialog is skipped, and then no rename callback can fire.
        if (dialog != null) {
            dialog.show();
        }

        return Unit.INSTANCE;
    }

    public final ItemActionHandler owner;
    public final Object file;
    public final int position;
}
