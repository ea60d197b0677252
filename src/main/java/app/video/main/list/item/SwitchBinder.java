/*
 * Binds a SwitchItem onto the entry layout by its icon alone; the title and description both get
 * null, and the row is returned.
 */
package app.video.main.list.item;

import android.view.View;

import app.download.ui.TitleBinder;
import app.downloader.LayoutRes;
import app.video.common.settings.SwitchItem;

import kotlin.jvm.functions.Function5;

/** A switch cell: the icon of its state. */
public class SwitchBinder extends TitleBinder<SwitchItem> {
    public SwitchBinder(Function5 onItemClick) {
        super(onItemClick, LayoutRes.item_entry);
    }

    @Override
    protected View[] bind(Holder holder, SwitchItem item) {
        // The icon is read from getChecked when the row is bound: true shows iconOn and false
        // shows iconOff.
        show(holder.icon, item.getChecked() ? item.iconOn : item.iconOff);
        show(holder.title, null);
        show(holder.des, null);
        return new View[] {holder.itemView};
    }
}
