/*
 * Asks the user to confirm deleting a file entity chosen from the file menu, and on confirmation
 * hands the item to DeleteInputCallback, which does the deletion.
 */
package app.selriza.ui;

import android.app.Dialog;
import android.view.View;

import com.lanmetec.downloader.room.FileEntity;

import app.downloader.StringRes;
import app.media.extract.AppDialogHelper;
import app.media.extract.AppResources;
import app.util.FileUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteAction extends Lambda implements Function0 {
	public final ItemClickListener listener;
	public final Object item;
	public final int position;

	@Override
	public Object invoke() {
		AppDialogHelper helper = new AppDialogHelper();
		helper.fullScreen = true;
		// The title is the delete label, and the message repeats that label with the file's full
		// path and a question mark; the null argument leaves the input empty, and only the OK
		// label is given.
		Dialog dialog = helper.showInputDialog(this.listener.fragment.getActivity(), AppResources.INSTANCE.getString(StringRes.menu_file_delete),
				AppResources.INSTANCE.getString(StringRes.menu_file_delete) + " " + FileUtils.getFilePath((FileEntity) this.item) + " ?",
				AppResources.INSTANCE.getString(StringRes.action_ok), null, new DeleteInputCallback(this));
		if (dialog != null) {
			dialog.show();
		}
		return Unit.INSTANCE;
	}

	public DeleteAction(ItemClickListener listener, Object item, View view, int position) {
		super(0);
		this.listener = listener;
		this.item = item;
		this.position = position;
	}
}
