package app.download.ui;

import android.view.View;

import app.downloader.LayoutRes;
import app.media.model.FolderItem;

import kotlin.jvm.functions.Function5;

/** A site or bookmark cell: its title and host. */
public class FolderItemBinder extends TitleBinder<FolderItem> {
    public FolderItemBinder(Function5 onItemClick) {
        super(onItemClick, LayoutRes.item_entry);
    }

    @Override
    protected View[] bind(Holder holder, FolderItem item) {
        show(holder.title, item.getTitle());
        show(holder.des, android.net.Uri.parse(item.getUrl() == null ? "" : item.getUrl()).getHost());
        show(holder.icon, app.downloader.DrawableRes.ic_go);
        return new View[] {holder.itemView};
    }
}
