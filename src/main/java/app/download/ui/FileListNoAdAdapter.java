package app.download.ui;

import android.view.View;

import com.lanmetec.downloader.room.FileEntity;

/**
 * File list that hides the more button on every row. It keeps its own click handler for
 * getOnItemClick.
 */
public final class FileListNoAdAdapter extends FileListAdapter {
    public j2.v.b.d<? super RecyclerItemAdapter<FileEntity, FileViewHolder>, ? super FileEntity, ? super View, ? super Integer, ? super Boolean, j2.p> onItemClick;

    public FileListNoAdAdapter(j2.v.b.d<? super RecyclerItemAdapter<FileEntity, FileViewHolder>, ? super FileEntity, ? super View, ? super Integer, ? super Boolean, j2.p> onItemClick) {
        super(onItemClick);
        if (onItemClick != null) {
            this.onItemClick = onItemClick;
        } else {
            e2.t.a.a("onItemClick");
            throw null;
        }
    }

    @Override
    public void bindFileItem(FileViewHolder fileViewHolder, FileEntity fileEntity) {
        if (fileViewHolder == null) {
            e2.t.a.a("holder");
            throw null;
        } else if (fileEntity != null) {
            super.bindFileItem(fileViewHolder, fileEntity);
            // Runs after the base bind, so each recycled row ends with moreView gone. The base
            // bind still registers moreView as a click view.
            fileViewHolder.moreView.setVisibility(8);
        } else {
            e2.t.a.a("item");
            throw null;
        }
    }

    @Override
    public j2.v.b.d<RecyclerItemAdapter<FileEntity, FileViewHolder>, FileEntity, View, Integer, Boolean, j2.p> getOnItemClick() {
        return (j2.v.b.d<RecyclerItemAdapter<FileEntity, FileViewHolder>, FileEntity, View, Integer, Boolean, j2.p>) (j2.v.b.d) this.onItemClick;
    }
}
