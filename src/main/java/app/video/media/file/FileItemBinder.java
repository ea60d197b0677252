package app.video.media.file;

import android.view.View;

import app.download.ui.TitleBinder;
import app.downloader.LayoutRes;

import kotlin.jvm.functions.Function5;

/** A file cell: its name and size, and the button that opens its menu. */
public class FileItemBinder extends TitleBinder<FileItem> {
    public FileItemBinder(Function5 onItemClick) {
        super(onItemClick, LayoutRes.item_entry);
    }

    @Override
    protected View[] bind(Holder holder, FileItem item) {
        show(holder.title, item.file.getName());
        show(holder.des, android.text.format.Formatter.formatShortFileSize(holder.itemView.getContext(), item.file.length()));
        holder.menu.setVisibility(View.VISIBLE);
        return new View[] {holder.itemView, holder.menu};
    }
}
