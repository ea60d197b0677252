package app.home;

import android.view.View;

import app.download.ui.RecyclerItemAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Five-argument click callback that forwards every click to the fragment's long-click handler.
 */
public final class ItemClickHandler extends Lambda implements Function5 {
    public final BaseListFragment fragment;

    public ItemClickHandler(BaseListFragment fragment) {
        super(5);
        this.fragment = fragment;
    }

    /**
     * Position and flag are unboxed here; a value of the wrong type throws.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        invoke((RecyclerItemAdapter) obj, obj2, (View) obj3, ((Number) obj4).intValue(), ((Boolean) obj5).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RecyclerItemAdapter recyclerItemAdapter, Object obj, View view, int i, boolean z) {
        // Adapter, item and view must be non-null; each missing one is reported by name before
        // anything is forwarded.
        if (recyclerItemAdapter == null) {
            Intrinsics.checkNotNullParameter(null, "binder");
            throw null;
        } else if (obj == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        } else if (view != null) {
            ((kotlin.jvm.functions.Function5) this.fragment.longClick).invoke(recyclerItemAdapter, obj, view, Integer.valueOf(i), Boolean.valueOf(z));
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }
}
