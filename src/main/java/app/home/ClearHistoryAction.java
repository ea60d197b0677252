/*
 * Passes the item, cast to FileEntity, to FileUtils.moveIn. It then empties the host's directory
 * items and reloads them. An item of any other type throws ClassCastException.
 */
package app.home;

import android.view.View;

import com.lanmetec.downloader.room.FileEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearHistoryAction extends Lambda<Unit> implements Function0<Unit> {
    public final ItemActionHandler this$0;
    public final Object item;

    public ClearHistoryAction(ItemActionHandler this$0, Object item, View view, int pos) {
        super(0);
        this.this$0 = this$0;
        this.item = item;
    }

    public final Unit invoke() {
        app.util.FileUtils.moveIn((FileEntity) this.item);
        this.this$0.host.directoryItems.clear();
        this.this$0.host.loadItems();
        return Unit.INSTANCE;
    }
}
