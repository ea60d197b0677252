/*
 * Binds a row for a list still loading onto the header layout: the item's title goes to the title
 * view, the description gets null, and the row is returned.
 */
package app.video.main.list.item;

import android.view.View;

import app.download.ui.TitleBinder;
import app.downloader.LayoutRes;

import kotlin.jvm.functions.Function5;

/** A row of a list still loading. */
public class ListEntryBinder extends TitleBinder<ListEntryItem> {
    public ListEntryBinder(Function5 onItemClick) {
        super(onItemClick, LayoutRes.item_header);
    }

    @Override
    protected View[] bind(Holder holder, ListEntryItem item) {
        show(holder.title, item.title);
        show(holder.des, null);
        return new View[] {holder.itemView};
    }
}
