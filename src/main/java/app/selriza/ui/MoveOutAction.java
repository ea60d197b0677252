package app.selriza.ui;

import android.view.View;

import com.lanmetec.downloader.room.FileEntity;

import app.download.task.FileDownloadTaskMgr;
import app.downloader.DownloaderDelegate;
import app.home.HomeFragment;
import app.util.FileUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.KindedAction;
import kotlin.text.StringsKt;

public final class MoveOutAction extends Lambda implements Function0 {
	public final ItemClickListener listener;
	public final Object item;

	@Override
	public Object invoke() {
		// The follow-up runs only when the pair's first value passes StringsKt.isBlank. The second value
		// is the path whose task record is deleted.
		Pair pair = FileUtils.moveOut((FileEntity) this.item);
		if (StringsKt.isBlank((CharSequence) pair.getFirst())) {
			FileDownloadTaskMgr.instance.deleteFileByPath((String) pair.getSecond(), new KindedAction(22, this));
			// Each link to the home page may be missing, so each is checked. Clearing
			// directoryItems first makes loadItems rebuild them.
			if (DownloaderDelegate.INSTANCE != null) {
				Function0<HomeFragment> provider = DownloaderDelegate.fragmentProvider;
				if (provider != null) {
					HomeFragment home = provider.invoke();
					if (home != null) {
						home.directoryItems.clear();
						home.loadItems();
					}
				}
			}
		}
		return Unit.INSTANCE;
	}

	public MoveOutAction(ItemClickListener listener, Object item, View view, int position) {
		super(0);
		this.listener = listener;
		this.item = item;
	}
}
