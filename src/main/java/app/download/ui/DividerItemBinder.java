/*
 * Binds divider rows with the divider layout and the click that does nothing.
 */
package app.download.ui;

import android.view.View;

import app.downloader.LayoutRes;

/** A divider line; it takes no taps. */
public class DividerItemBinder extends TitleBinder<DividerItem> {
    public DividerItemBinder() {
        super(RecyclerItemAdapter.companion.getDefault(), LayoutRes.item_divider);
    }

    @Override
    protected View[] bind(Holder holder, DividerItem item) {
        // With an empty array, bindClickViews attaches no listeners.
        return new View[0];
    }
}
