/*
 * Logs a share event, then asks ShareHelper to share the absolute path of the item's file from the
 * host activity. Any exception in that step is caught and shown as a toast that starts with "share
 * app not found." and adds the exception message.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.media.extract.EventLogger;
import app.media.extract.ShareHelper;
import app.video.media.file.FileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareFileAction extends Lambda<Unit> implements Function0<Unit> {
    public final ItemActionHandler this$0;
    public final Object item;
    public final View view;

    public ShareFileAction(ItemActionHandler this$0, Object item, int pos, View view) {
        super(0);
        this.this$0 = this$0;
        this.item = item;
        this.view = view;
    }

    public final Unit invoke() {
        EventLogger.log$default(this.this$0.host.eventLogger, "share_local_file", null, 2);
        try {
            ShareHelper shareHelper = ShareHelper.INSTANCE;
            androidx.fragment.app.FragmentActivity activity = this.this$0.host.getActivity();
            // The item must be a FileItem; any other type throws and ends in the toast below.
            String absolutePath = ((FileItem) this.item).file.getAbsolutePath();
            // Fails fast if the file reports no absolute path. That failure also ends in the
            // toast.
            Intrinsics.checkNotNullExpressionValue(absolutePath, "item.fileEntity.absolutePath");
            shareHelper.shareFile(activity, absolutePath);
        } catch (Exception e) {
            // The view's context is used instead of the host activity, which may be null here.
            Context context = this.view.getContext();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("share app not found. ");
            stringBuilder.append(e.getMessage());
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, stringBuilder.toString(), 0).show();
        }
        return Unit.INSTANCE;
    }
}
