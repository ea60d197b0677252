/*
 * Shows the full path of a file entity in a message dialog opened from the file menu.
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

public final class ShowPathAction extends Lambda implements Function0 {
	public final ItemClickListener listener;
	public final Object item;

	@Override
	public Object invoke() {
		AppDialogHelper helper = new AppDialogHelper();
		// Full-screen mode is set on the helper before the dialog is built; the title is the
		// file-path label and the body is the path from FileUtils.getFilePath.
		helper.fullScreen = true;
		Dialog dialog = helper.showMessageDialog(this.listener.fragment.getActivity(), AppResources.INSTANCE.getString(StringRes.menu_file_path),
				FileUtils.getFilePath((FileEntity) this.item));
		if (dialog != null) {
			dialog.show();
		}
		return Unit.INSTANCE;
	}

	public ShowPathAction(ItemClickListener listener, Object item, View view, int position) {
		super(0);
		this.listener = listener;
		this.item = item;
	}
}
