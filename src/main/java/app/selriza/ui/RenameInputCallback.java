/*
 * Renames a file entity to the name typed in the rename dialog, then either launches
 * DeleteEntityCoroutine or shows the error in a dialog.
 */
package app.selriza.ui;

import android.app.Dialog;

import com.lanmetec.downloader.room.FileEntity;

import app.download.task.FileDownloadTaskMgr;
import app.home.BaseListFragment;
import app.media.extract.AppDialogHelper;
import app.util.FileUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import unnamed.DebugLogSupplier;

public final class RenameInputCallback extends Lambda implements Function1 {
	public final RenameAction action;

	@Override
	public Object invoke(Object input) {
		String newName = (String) input;
		// The target is held in a Ref so that DeleteEntityCoroutine can read it later; it stays
		// null when no record is found.
		Ref.ObjectRef<FileEntity> target = new Ref.ObjectRef<>();
		target.element = null;
		// A uid above 0 uses the list item directly. For example, a uid of 0 goes to findFinished,
		// and if that returns null, the list item itself is renamed below.
		long uid = ((FileEntity) this.action.item).getUid();
		BaseListFragment fragment = this.action.listener.fragment;
		FileEntity found;
		// saved entities are renamed directly, others are looked up among finished downloads
		if (uid > 0L) {
			fragment.eventLogger.log(DebugLogSupplier.renameDownloadedAndLocal);
			found = (FileEntity) this.action.item;
		} else {
			fragment.eventLogger.log(DebugLogSupplier.renameLocalOnly);
			found = FileDownloadTaskMgr.instance.findFinished((FileEntity) this.action.item);
		}
		target.element = found;
		FileEntity entity = target.element;
		String error;
		if (entity != null) {
			// The found record is renamed, and its new filename and title are copied back into the
			// list item so the row shows them.
			error = FileUtils.rename(entity, newName);
			((FileEntity) this.action.item).setFilename(target.element.getFilename());
			((FileEntity) this.action.item).setTitle(target.element.getTitle());
		} else {
			this.action.listener.fragment.eventLogger.log(DebugLogSupplier.renameUpdateDb);
			error = FileUtils.rename((FileEntity) this.action.item, newName);
		}
		// An empty string from FileUtils.rename means success, and any other text is the failure
		// message shown in the dialog.
		if (error.length() == 0) {
			FileUtils.launch(kotlinx.coroutines.GlobalScope.INSTANCE, null, null, new DeleteEntityCoroutine(this, target), 3, null);
		} else {
			AppDialogHelper helper = new AppDialogHelper();
			helper.fullScreen = true;
			Dialog dialog = helper.showMessageDialog(this.action.listener.fragment.getActivity(), "Rename Fail", error);
			if (dialog != null) {
				dialog.show();
			}
		}
		return Unit.INSTANCE;
	}

	public RenameInputCallback(RenameAction action) {
		super(1);
		this.action = action;
	}
}
