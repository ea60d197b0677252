/*
 * Routes each list click to an action chosen by the item's type and by whether the press was long.
 * Ads open a full-screen ad, a short click on a bookmark opens its URL, and a long click on a
 * folder saves it as a bookmark. File entities either open a per-file menu or start playback. Each
 * menu entry is an Action class that keeps this listener so it can reach the fragment.
 */
package app.selriza.ui;

import android.view.View;

import com.lanmetec.downloader.room.FileEntity;

import app.ad.base.AdManager;
import app.ad.base.GridNativeAdAdapter;
import app.ad.base.NativeAdAdapter;
import app.config.AppConfig;
import app.download.dialog.ActionMenu;
import app.downloader.DownloaderDelegate;
import app.downloader.IdRes;
import app.media.extract.Analytics;
import app.media.model.BookmarkItem;
import app.media.model.FolderItem;
import app.util.FileUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

import unnamed.LogMessageSupplier;
import kotlin.text.StringsKt;

public final class ItemClickListener extends Lambda implements Function5 {
	public final SelriZaFragment fragment;

	@Override
	public Object invoke(Object holder, Object item, Object clickedView, Object index, Object longPress) {
		View view = (View) clickedView;
		int position = ((Number) index).intValue();
		// The casts expect the adapters to pass a View, a Number index and a Boolean flag, and any
		// other type throws ClassCastException.
		boolean longClick = (Boolean) longPress;

		// Every click is logged before dispatch, including clicks that match no branch, such as a
		// long click on a bookmark or a short click on a folder.
		this.fragment.eventLogger.log(new LogMessageSupplier(156, item));
		if (item instanceof GridNativeAdAdapter || item instanceof NativeAdAdapter) {
			AdManager.showCpFull$default(AdManager.INSTANCE, 0L, 1);
		} else if (item instanceof BookmarkItem && !longClick) {
			BookmarkItem bookmark = (BookmarkItem) item;
			Analytics.INSTANCE.logEvent("view_book_mark", new Pair<String, String>("host", FileUtils.getHost(bookmark.getUrl())),
					new Pair<String, String>("url", bookmark.getUrl()));
			DownloaderDelegate.INSTANCE.onUrlReceived(bookmark.getUrl());
		} else if (item instanceof FolderItem && longClick) {
			{ FolderItem folder = (FolderItem) item; DownloaderDelegate.INSTANCE.addBookMark(folder.getTitle(), folder.getUrl()); }
		} else if (item instanceof FileEntity) {
			if (view.getId() == IdRes.btn_menu) {
				ActionMenu menu = new ActionMenu();
				// The true argument below makes the match ignore case, so a path under
				// /sdcard/Hidden matches a configured dir of /sdcard/hidden.
				FileEntity entity = (FileEntity) item;
				// files already inside the hidden folder can be moved out, others moved in
				if (StringsKt.contains((CharSequence) FileUtils.getFilePath(entity), (CharSequence) AppConfig.INSTANCE.getCfgApp().getPrivateDownloadDir(), true)) {
					menu.addMoveOutToVd(new MoveOutAction(this, item, view, position));
				} else {
					menu.addMoveIn(new MoveInAction(this, item, view, position));
				}

				// The open-website entry is offered only when the stored website is a URL.
				if (FileUtils.isUrl(entity.getWebsite())) {
					menu.addWeb(new OpenWebsiteAction(this, item, view, position));
				}

				menu.addShare(new ShareFileAction(this, item, view, position));
				menu.addPath(new ShowPathAction(this, item, view, position));
				menu.addRename(new RenameAction(this, item, view, position));
				menu.addDelete(new DeleteAction(this, item, view, position));
				menu.show(this.fragment.getActivity());
			} else if (this.fragment.getActivity() != null) {
				// Any other click on a file plays it, but only while the fragment is attached to
				// an activity.
				PageVideoFragment.companion.playFile((FileEntity) item, false);
			}
		}

		return Unit.INSTANCE;
	}

	public ItemClickListener(SelriZaFragment fragment) {
		super(5);
		this.fragment = fragment;
	}
}
