/*
 * Shows where one list item is stored: invoke opens a full-screen message dialog titled with the
 * file path label, showing FileUtils.displayPath of the item after casting it to FileEntity.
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

public final class FilePathDialogAction extends Lambda implements Function0 {
    public FilePathDialogAction(ItemActionHandler owner, Object file, View view, int position) {
        super(0);
        this.owner = owner;
        this.file = file;
    }

    @Override
    public Object invoke() {
        AppDialogHelper dialogHelper = new AppDialogHelper();
        dialogHelper.fullScreen = true;
        Dialog dialog = dialogHelper.showMessageDialog(this.owner.host.getActivity(), AppResources.INSTANCE.getString(R.string.menu_file_path), FileUtils.displayPath((FileEntity) this.file));
        // A null result from showMessageDialog is skipped, so nothing is shown.
        if (dialog != null) {
            dialog.show();
        }

        return Unit.INSTANCE;
    }

    public final ItemActionHandler owner;
    public final Object file;
}
