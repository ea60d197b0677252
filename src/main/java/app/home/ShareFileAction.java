package app.home;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.media.extract.EventLogger;
import app.media.extract.ShareHelper;
import app.video.media.file.FileItem;

public final class ShareFileAction extends j2.v.c.j implements j2.v.b.a<j2.p> {
    public final ItemActionHandler this$0;
    public final Object item;
    public final View view;

    public ShareFileAction(ItemActionHandler this$0, Object item, int pos, View view) {
        super(0);
        this.this$0 = this$0;
        this.item = item;
        this.view = view;
    }

    /**
     * The share event is logged before the attempt, so failed attempts are counted too.
     */
    public final j2.p invoke() {
        EventLogger.log$default(this.this$0.host.eventLogger, "share_local_file", null, 2);
        try {
            ShareHelper shareHelper = ShareHelper.INSTANCE;
            androidx.fragment.app.FragmentActivity activity = this.this$0.host.getActivity();
            // The item must be a FileItem; any other type throws and ends in the toast below.
            String absolutePath = ((FileItem) this.item).file.getAbsolutePath();
            e2.t.a.a(absolutePath, "item.fileEntity.absolutePath");
            shareHelper.shareFile(activity, absolutePath);
        } catch (Exception e) {
            Context context = this.view.getContext();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("share app not found. ");
            stringBuilder.append(e.getMessage());
            Toast.makeText(context, stringBuilder.toString(), 0).show();
        }
        return j2.p.a;
    }
}
