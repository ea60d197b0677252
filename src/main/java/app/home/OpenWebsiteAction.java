/*
 * Sends the website stored on the item, cast to FileEntity, to DownloaderDelegate.onUrlReceived.
 * Of its constructor arguments, only the item is stored.
 */
package app.home;

import android.view.View;

import app.downloader.DownloaderDelegate;

import com.lanmetec.downloader.room.FileEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenWebsiteAction extends Lambda<Unit> implements Function0<Unit> {
    public final Object item;

    public OpenWebsiteAction(ItemActionHandler this$0, Object item, View view, int pos) {
        super(0);
        this.item = item;
    }

    public final Unit invoke() {
        DownloaderDelegate.INSTANCE.onUrlReceived(((FileEntity) this.item).getWebsite());
        return Unit.INSTANCE;
    }
}
