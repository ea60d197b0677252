package app.home;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SpanSizeResolver extends GridLayoutManager.b {
    public final BaseListFragment fragment;

    public SpanSizeResolver(BaseListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int a(int pos) {
        BaseListFragment fragment = this.fragment;
        Object item = fragment.getAdapter().c.get(pos);
        Integer spanSize = fragment.viewTypeIndex.get(item.getClass().getName());
        return spanSize != null ? spanSize.intValue() : fragment.spanCount;
    }
}
