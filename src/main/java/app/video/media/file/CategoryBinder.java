/*
 * Binds a CategoryItem onto the same header layout that ListEntryBinder uses: its title goes to
 * the title view, the description gets null, and the row is returned.
 */
package app.video.media.file;

import android.view.View;

import app.download.ui.TitleBinder;
import app.downloader.LayoutRes;

import kotlin.jvm.functions.Function5;

/** A category title row. */
public class CategoryBinder extends TitleBinder<app.video.common.settings.CategoryItem> {
    public CategoryBinder(Function5 onItemClick) {
        super(onItemClick, LayoutRes.item_header);
    }

    @Override
    protected View[] bind(Holder holder, app.video.common.settings.CategoryItem item) {
        show(holder.title, item.title);
        show(holder.des, null);
        return new View[] {holder.itemView};
    }
}
