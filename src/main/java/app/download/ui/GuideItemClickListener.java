package app.download.ui;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that does nothing. It requires a non-null adapter, item and view.
 */
public final class GuideItemClickListener extends Lambda implements Function5 {
    public static final GuideItemClickListener INSTANCE = new GuideItemClickListener();

    public GuideItemClickListener() {
        super(5);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        RecyclerItemAdapter recyclerItemAdapter = (RecyclerItemAdapter) obj;
        // The item must be a BaseItem or a ClassCastException follows. A null position or null
        // flag throws when unboxed.
        BaseItem baseItem = (BaseItem) obj2;
        View view = (View) obj3;
        ((Number) obj4).intValue();
        ((Boolean) obj5).booleanValue();
        if (recyclerItemAdapter == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        } else if (baseItem == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
            throw null;
        } else if (view != null) {
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 2>");
            throw null;
        }
    }
}
