/*
 * A five-argument click callback that forwards adapter, item, view, position and long-click flag
 * to the fragment's longClick function. The Object overload casts and unboxes the arguments. The
 * typed overload then checks adapter, item and view for null in that order, throws on the first
 * null, and otherwise forwards.
 */
package app.home;

import android.view.View;

import app.download.ui.RecyclerItemAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda implements Function5 {
    public final BaseListFragment fragment;

    public ItemClickHandler(BaseListFragment fragment) {
        super(5);
        this.fragment = fragment;
    }

    public final Object invoke(Object adapterArg, Object itemArg, Object viewArg, Object positionArg, Object longClickArg) {
        // A position that is not a Number, or a flag that is not a Boolean, throws
        // ClassCastException here.
        invoke((RecyclerItemAdapter) adapterArg, itemArg, (View) viewArg, ((Number) positionArg).intValue(), ((Boolean) longClickArg).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RecyclerItemAdapter adapter, Object item, View view, int position, boolean longClick) {
        if (adapter == null) {
            Intrinsics.checkNotNullParameter(null, "binder");
            throw null;
        } else if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        } else if (view != null) {
            ((kotlin.jvm.functions.Function5) this.fragment.longClick).invoke(adapter, item, view, Integer.valueOf(position), Boolean.valueOf(longClick));
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }
}
