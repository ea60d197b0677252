/*
 * Passes the item, as a FileEntity, to FileUtils.moveOut, which returns a pair of strings. Only
 * when the first string is blank (empty or whitespace) does it ask FileDownloadTaskMgr to delete
 * the file at the second string's path. An action of kind 17 is passed as the callback.
 */
package app.home;

import android.view.View;

import app.download.task.FileDownloadTaskMgr;

import com.lanmetec.downloader.room.FileEntity;

import unnamed.KindedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class OpenFileAction extends Lambda<Unit> implements Function0<Unit> {
    public final ItemActionHandler this$0;
    public final Object item;

    public OpenFileAction(ItemActionHandler this$0, Object item, View view, int pos) {
        super(0);
        this.this$0 = this$0;
        this.item = item;
    }

    public final Unit invoke() {
        kotlin.Pair<String, String> splitName = app.util.FileUtils.moveOut((FileEntity) this.item);
        if (StringsKt.isBlank((CharSequence) splitName.getFirst())) {
            FileDownloadTaskMgr.instance.deleteFileByPath((String) splitName.getSecond(), new KindedAction(17, this));
        }
        return Unit.INSTANCE;
    }
}
