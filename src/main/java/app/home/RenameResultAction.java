/*
 * Applies a name entered in the rename dialog. It picks the entity to rename and renames it
 * through FileUtils. An empty error string launches RenameCoroutine in the global scope; any other
 * string is shown in a failure dialog.
 */
package app.home;

import android.app.Dialog;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;
import app.media.extract.AppDialogHelper;
import app.download.task.FileDownloadTaskMgr;

import kotlinx.coroutines.GlobalScope;

import unnamed.DebugLogSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RenameResultAction extends Lambda implements Function1 {
    public RenameResultAction(RenameDialogAction owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        Ref.ObjectRef downloadedFile = new Ref.ObjectRef<>();
        downloadedFile.element = null;
        long uid = ((FileEntity) this.owner.file).getUid();
        BaseListFragment fragment = this.owner.owner.host;
        FileEntity entity;
        // A positive uid means the item itself is renamed; otherwise the matching finished
        // download is looked up, and the lookup may return null.
        if (uid > 0L) {
            fragment.eventLogger.log(DebugLogSupplier.renameDownloadedAndLocal);
            entity = (FileEntity) this.owner.file;
        } else {
            fragment.eventLogger.log(DebugLogSupplier.renameLocalOnly);
            entity = FileDownloadTaskMgr.instance.findFinished((FileEntity) this.owner.file);
        }
        downloadedFile.element = entity;
        FileEntity found = (FileEntity) downloadedFile.element;
        String errorMsg;
        // When an entity was found, its new filename and title are copied back to the list item;
        // with a positive uid both are the same object.
        if (found != null) {
            errorMsg = FileUtils.rename(found, it);
            ((FileEntity) this.owner.file).setFilename(((FileEntity) downloadedFile.element).getFilename());
            ((FileEntity) this.owner.file).setTitle(((FileEntity) downloadedFile.element).getTitle());
        } else {
            this.owner.owner.host.eventLogger.log(DebugLogSupplier.renameUpdateDb);
            // No finished download matched, so only the list item's own entity is renamed, and
            // downloadedFile stays null for the coroutine.
            errorMsg = FileUtils.rename((FileEntity) this.owner.file, it);
        }

        if (errorMsg.length() == 0) {
            FileUtils.launch(GlobalScope.INSTANCE, null, null, new RenameCoroutine(this, downloadedFile, null), 3, null);
        } else {
            AppDialogHelper dialogHelper = new AppDialogHelper();
            dialogHelper.fullScreen = true;
            Dialog dialog = dialogHelper.showMessageDialog(this.owner.owner.host.getActivity(), "Rename Fail", errorMsg);
            if (dialog != null) {
                dialog.show();
            }
        }

        return Unit.INSTANCE;
    }

    public final RenameDialogAction owner;
}
