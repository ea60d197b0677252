package app.home;

import android.view.View;

import app.download.ui.RecyclerItemAdapter;

/**
 * Five-argument click callback that forwards every click to the fragment's long-click handler.
 */
public final class ItemClickHandler extends j2.v.c.j implements j2.v.b.d {
    public final BaseListFragment fragment;

    public ItemClickHandler(BaseListFragment fragment) {
        super(5);
        this.fragment = fragment;
    }

    /**
     * Position and flag are unboxed here; a value of the wrong type throws.
     */
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        invoke((RecyclerItemAdapter) obj, obj2, (View) obj3, ((Number) obj4).intValue(), ((Boolean) obj5).booleanValue());
        return j2.p.a;
    }

    public final void invoke(RecyclerItemAdapter recyclerItemAdapter, Object obj, View view, int i, boolean z) {
        // Adapter, item and view must be non-null; each missing one is reported by name before
        // anything is forwarded.
        if (recyclerItemAdapter == null) {
            e2.t.a.a("binder");
            throw null;
        } else if (obj == null) {
            e2.t.a.a("item");
            throw null;
        } else if (view != null) {
            ((kotlin.jvm.functions.Function5) this.fragment.longClick).invoke(recyclerItemAdapter, obj, view, Integer.valueOf(i), Boolean.valueOf(z));
        } else {
            e2.t.a.a("view");
            throw null;
        }
    }
}
