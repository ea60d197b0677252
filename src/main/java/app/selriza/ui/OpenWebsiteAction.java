/*
 * Opens the website recorded on a file entity by passing it to onUrlReceived, the same entry point
 * that a bookmark click uses.
 */
package app.selriza.ui;

import android.view.View;

import com.lanmetec.downloader.room.FileEntity;

import app.downloader.DownloaderDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenWebsiteAction extends Lambda implements Function0 {
	public final Object item;

	@Override
	public Object invoke() {
		DownloaderDelegate.INSTANCE.onUrlReceived(((FileEntity) this.item).getWebsite());
		return Unit.INSTANCE;
	}

	public OpenWebsiteAction(ItemClickListener listener, Object item, View view, int position) {
		// Only the item is kept, and the listener, view and position are ignored.
		super(0);
		this.item = item;
	}
}
