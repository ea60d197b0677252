/*
 * Shares a file's path through ShareHelper from the file menu, logging the share first.
 */
package app.selriza.ui;

import android.view.View;
import android.widget.Toast;

import com.lanmetec.downloader.room.FileEntity;

import app.media.extract.EventLogger;
import app.media.extract.ShareHelper;
import app.util.FileUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareFileAction extends Lambda implements Function0 {
	public final ItemClickListener listener;
	public final Object item;
	/**
	 * Kept only to supply a context for the toast on failure.
	 */
	public final View view;

	@Override
	public Object invoke() {
		EventLogger.logEvent(this.listener.fragment.eventLogger, "share_local_file", null, 2);
		try {
			ShareHelper.INSTANCE.shareFile(this.listener.fragment.getActivity(), FileUtils.getFilePath((FileEntity) this.item));
		} catch (Exception e) {
			Toast.makeText(this.view.getContext(), "share app not found. " + e.getMessage(), 0).show();
		}
		return Unit.INSTANCE;
	}

	public ShareFileAction(ItemClickListener listener, Object item, View view, int position) {
		super(0);
		this.listener = listener;
		this.item = item;
		this.view = view;
	}
}
