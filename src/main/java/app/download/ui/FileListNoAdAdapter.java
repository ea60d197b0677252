/*
 * Shows the same file rows as FileListAdapter but without the more button. bindFileItem runs the
 * full parent bind, which still registers that button as a click view, and then sets the button to
 * GONE (8). The listener is also kept in this class's own field for getOnItemClick.
 */
package app.download.ui;

import android.view.View;

import com.lanmetec.downloader.room.FileEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class FileListNoAdAdapter extends FileListAdapter {
    public Function5<? super RecyclerItemAdapter<FileEntity, FileViewHolder>, ? super FileEntity, ? super View, ? super Integer, ? super Boolean, Unit> onItemClick;

    public FileListNoAdAdapter(Function5<? super RecyclerItemAdapter<FileEntity, FileViewHolder>, ? super FileEntity, ? super View, ? super Integer, ? super Boolean, Unit> onItemClick) {
        super(onItemClick);
        if (onItemClick != null) {
            this.onItemClick = onItemClick;
        } else {
            Intrinsics.checkNotNullParameter(null, "onItemClick");
            throw null;
        }
    }

    @Override
    public void bindFileItem(FileViewHolder fileViewHolder, FileEntity fileEntity) {
        if (fileViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else if (fileEntity != null) {
            super.bindFileItem(fileViewHolder, fileEntity);
            // This must come after the parent bind. The parent never touches moreView's
            // visibility, so GONE set here stays on every reused holder.
            fileViewHolder.moreView.setVisibility(8);
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    @Override
    public Function5<RecyclerItemAdapter<FileEntity, FileViewHolder>, FileEntity, View, Integer, Boolean, Unit> getOnItemClick() {
        return (Function5<RecyclerItemAdapter<FileEntity, FileViewHolder>, FileEntity, View, Integer, Boolean, Unit>) (Function5) this.onItemClick;
    }
}
