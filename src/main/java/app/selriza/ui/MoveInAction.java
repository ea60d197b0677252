/*
 * Moves a file entity into the hidden folder from the file menu, then reloads the video list.
 */
package app.selriza.ui;

import android.view.View;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoveInAction extends Lambda implements Function0 {
	public final ItemClickListener listener;
	public final Object item;

	@Override
	public Object invoke() {
		FileUtils.moveIn((FileEntity) this.item);
		// The list is reloaded after the move so that it shows the file at its new path.
		this.listener.fragment.loadVideoList();
		return Unit.INSTANCE;
	}

	public MoveInAction(ItemClickListener listener, Object item, View view, int position) {
		super(0);
		this.listener = listener;
		this.item = item;
	}
}
