package app.home;

import android.view.View;

import app.download.task.FileDownloadTaskMgr;

import com.lanmetec.downloader.room.FileEntity;

import unnamed.KindedAction;

public final class OpenFileAction extends j2.v.c.j implements j2.v.b.a<j2.p> {
    public final ItemActionHandler this$0;
    public final Object item;

    public OpenFileAction(ItemActionHandler this$0, Object item, View view, int pos) {
        super(0);
        this.this$0 = this$0;
        this.item = item;
    }

    public final j2.p invoke() {
        // Deletion by the pair's second value runs only when the check on its first value holds.
        kotlin.Pair<String, String> splitName = app.util.FileUtils.moveOut((FileEntity) this.item);
        if (j2.b0.o.b((CharSequence) splitName.getFirst())) {
            FileDownloadTaskMgr.instance.deleteFileByPath((String) splitName.getSecond(), new KindedAction(17, this));
        }
        return j2.p.a;
    }
}
