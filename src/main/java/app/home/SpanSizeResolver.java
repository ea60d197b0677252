/*
 * Grid span lookup that gives each adapter item the span stored in the fragment's viewTypeIndex
 * under the item's class name. When the class is not in the map, it falls back to the fragment's
 * spanCount.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SpanSizeResolver extends GridLayoutManager.SpanSizeLookup {
    public final BaseListFragment fragment;

    public SpanSizeResolver(BaseListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int pos) {
        BaseListFragment fragment = this.fragment;
        Object item = fragment.getAdapter().getItems().get(pos);
        Integer spanSize = fragment.viewTypeIndex.get(item.getClass().getName());
        return spanSize != null ? spanSize.intValue() : fragment.spanCount;
    }
}
