/*
 * No-op click callback for ColorBarItem rows, and the listener AdContainerAdapter hands to its
 * base. It unboxes the position and long-click flag, checks that adapter, item and view are
 * non-null, and returns Unit.
 */
package app.download.ui;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultItemClickListener extends Lambda implements Function5 {
    public static final DefaultItemClickListener INSTANCE = new DefaultItemClickListener();

    public DefaultItemClickListener() {
        super(5);
    }

    @Override
    public Object invoke(Object adapterArg, Object itemArg, Object viewArg, Object positionArg, Object longClickArg) {
        RecyclerItemAdapter recyclerItemAdapter = (RecyclerItemAdapter) adapterArg;
        ColorBarItem colorBarItem = (ColorBarItem) itemArg;
        View view = (View) viewArg;
        ((Number) positionArg).intValue();
        ((Boolean) longClickArg).booleanValue();
        // A null position or flag already fails at unboxing. A null adapter, item or view makes
        // checkNotNullParameter throw with that argument's name.
        if (recyclerItemAdapter == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        } else if (colorBarItem == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
            throw null;
        } else if (view != null) {
            // Nothing is done with the click; Unit is the only result.
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 2>");
            throw null;
        }
    }
}
