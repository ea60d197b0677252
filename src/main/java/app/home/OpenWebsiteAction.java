package app.home;

import android.view.View;

import app.downloader.DownloaderDelegate;

import com.lanmetec.downloader.room.FileEntity;

public final class OpenWebsiteAction extends j2.v.c.j implements j2.v.b.a<j2.p> {
    public final Object item;

    public OpenWebsiteAction(ItemActionHandler this$0, Object item, View view, int pos) {
        super(0);
        this.item = item;
    }

    public final j2.p invoke() {
        // The item must be a FileEntity; its website value is handed to the downloader delegate.
        DownloaderDelegate.INSTANCE.onUrlReceived(((FileEntity) this.item).getWebsite());
        return j2.p.a;
    }
}
