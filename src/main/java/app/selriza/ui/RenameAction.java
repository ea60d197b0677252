/*
 * Prompts for a new name for a file entity and passes the typed text to RenameInputCallback, which
 * does the rename.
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

public final class RenameAction extends Lambda implements Function0 {
	public final ItemClickListener listener;
	public final Object item;
	public final int position;

	@Override
	public Object invoke() {
		AppDialogHelper helper = new AppDialogHelper();
		helper.fullScreen = true;
		// The input field starts with the current filename, so the user edits it rather than
		// typing it from scratch; the message shows the rename label and the full path.
		Dialog dialog = helper.showInputDialog(this.listener.fragment.getActivity(), AppResources.INSTANCE.getString(StringRes.menu_rename),
				AppResources.INSTANCE.getString(StringRes.menu_rename) + " " + FileUtils.getFilePath((FileEntity) this.item) + " ?",
				AppResources.INSTANCE.getString(StringRes.action_ok), ((FileEntity) this.item).getFilename(),
				new RenameInputCallback(this));
		// The helper can return null, and then nothing is shown.
		if (dialog != null) {
			dialog.show();
		}
		return Unit.INSTANCE;
	}

	public RenameAction(ItemClickListener listener, Object item, View view, int position) {
		super(0);
		this.listener = listener;
		this.item = item;
		this.position = position;
	}
}
