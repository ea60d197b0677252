package app.home;

import android.view.View;

import com.lanmetec.downloader.room.FileEntity;

public final class ClearHistoryAction extends j2.v.c.j implements j2.v.b.a<j2.p> {
    public final ItemActionHandler this$0;
    public final Object item;

    public ClearHistoryAction(ItemActionHandler this$0, Object item, View view, int pos) {
        super(0);
        this.this$0 = this$0;
        this.item = item;
    }

    public final j2.p invoke() {
        app.util.FileUtils.moveIn((FileEntity) this.item);
        // The host's items are dropped before reloading, so the list is rebuilt from scratch.
        this.this$0.host.directoryItems.clear();
        this.this$0.host.loadItems();
        return j2.p.a;
    }
}
