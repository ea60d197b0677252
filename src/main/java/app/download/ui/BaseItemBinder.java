package app.download.ui;

import android.view.View;

import app.downloader.LayoutRes;

import kotlin.jvm.functions.Function5;

/** A row of a kind with nothing to show but its place. */
public class BaseItemBinder extends TitleBinder<BaseItem> {
    public BaseItemBinder() {
        this(RecyclerItemAdapter.companion.getDefault());
    }

    public BaseItemBinder(Function5 onItemClick) {
        super(onItemClick, LayoutRes.item_divider);
    }

    @Override
    protected View[] bind(Holder holder, BaseItem item) {
        return new View[] {holder.itemView};
    }
}
