/*
 * Shares one list item's file: invoke logs a share_local_file event, then asks ShareHelper to
 * share the file at its display path from the host activity.
 */
package app.home;

import android.view.View;
import android.widget.Toast;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;
import app.media.extract.EventLogger;
import app.media.extract.ShareHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareFileAction2 extends Lambda implements Function0 {
    public ShareFileAction2(ItemActionHandler owner, Object file, View view, int position) {
        super(0);
        this.owner = owner;
        this.file = file;
        this.view = view;
    }

    @Override
    public Object invoke() {
        EventLogger.event$default(this.owner.host.eventLogger, "share_local_file", null, 2);

        try {
            ShareHelper.INSTANCE.shareFile(this.owner.host.getActivity(), FileUtils.displayPath((FileEntity) this.file));
        } catch (Exception e) {
            // Any exception from sharing becomes a short toast that appends the exception message,
            // shown with the clicked view's context.
            Toast.makeText(this.view.getContext(), "share app not found. " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return Unit.INSTANCE;
    }

    public final ItemActionHandler owner;
    public final Object file;
    public final View view;
}
