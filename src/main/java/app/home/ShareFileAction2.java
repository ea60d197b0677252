package app.home;

import android.view.View;
import android.widget.Toast;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;
import app.media.extract.EventLogger;
import app.media.extract.ShareHelper;

/**
 * Shares a downloaded file by its display path; file must be a FileEntity. Any exception from the
 * share call becomes a short toast with its message.
 */
public final class ShareFileAction2 extends j2.v.c.j implements j2.v.b.a {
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
            Toast.makeText(this.view.getContext(), "share app not found. " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return j2.p.a;
    }

    public final ItemActionHandler owner;
    public final Object file;
    public final View view;
}
