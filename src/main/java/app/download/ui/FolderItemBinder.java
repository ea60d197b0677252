package app.download.ui;

import android.view.View;

import app.downloader.LayoutRes;
import app.media.model.FolderItem;

import kotlin.jvm.functions.Function5;

/** A site or bookmark cell: its title, host and the site's icon. */
public class FolderItemBinder extends TitleBinder<FolderItem> {
    public FolderItemBinder(Function5 onItemClick) {
        super(onItemClick, LayoutRes.item_entry);
    }

    @Override
    protected View[] bind(Holder holder, FolderItem item) {
        show(holder.title, item.getTitle());
        show(holder.des, android.net.Uri.parse(item.getUrl() == null ? "" : item.getUrl()).getHost());
        show(holder.icon, app.downloader.DrawableRes.ic_go);
        holder.icon.setTag(item.getUrl());
        if (holder.itemView.getContext() instanceof acr.browser.lightning.MainActivity && item.getUrl() != null) {
            // the site's icon replaces the arrow once loaded, unless the row shows another site by then
            new app.browser.support.FaviconLoadHandler(item, (acr.browser.lightning.MainActivity) holder.itemView.getContext(), null)
                    .invoke(favicon -> {
                        if (item.getUrl().equals(holder.icon.getTag())) {
                            holder.icon.setImageBitmap(favicon);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
        }
        return new View[] {holder.itemView};
    }
}
