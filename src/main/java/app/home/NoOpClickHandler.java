/*
 * A five-argument click callback that does nothing beyond checking its arguments, shared through
 * one static instance. The typed overload throws when adapter, item or view is null, checked in
 * that order, and otherwise returns without effect. Position and the long-click flag are not used.
 */
package app.home;

import android.view.View;

import app.download.ui.RecyclerItemAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickHandler extends Lambda implements Function5 {

    public NoOpClickHandler() {
        super(5);
    }

    public static final NoOpClickHandler instance = new NoOpClickHandler();

    public final Object invoke(Object adapterArg, Object itemArg, Object viewArg, Object positionArg, Object longClickArg) {
        // Casting and unboxing can throw ClassCastException before the null checks run.
        invoke((RecyclerItemAdapter) adapterArg, itemArg, (View) viewArg, ((Number) positionArg).intValue(), ((Boolean) longClickArg).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RecyclerItemAdapter adapter, Object item, View view, int position, boolean longClick) {
        if (adapter == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        } else if (item == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
            throw null;
        } else if (view == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 2>");
            throw null;
        }
    }
}
