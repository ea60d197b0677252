package app.download.ui;

import android.view.View;

/**
 * Click handler that does nothing. It requires a non-null adapter, item and view.
 */
public final class DefaultItemClickListener extends j2.v.c.j implements j2.v.b.d {
    public static final DefaultItemClickListener INSTANCE = new DefaultItemClickListener();

    public DefaultItemClickListener() {
        super(5);
    }

    @Override
    public Object a(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        RecyclerItemAdapter recyclerItemAdapter = (RecyclerItemAdapter) obj;
        // A non-ColorBarItem item throws ClassCastException. A null position or null flag throws
        // NullPointerException when unboxed.
        ColorBarItem colorBarItem = (ColorBarItem) obj2;
        View view = (View) obj3;
        ((Number) obj4).intValue();
        ((Boolean) obj5).booleanValue();
        if (recyclerItemAdapter == null) {
            e2.t.a.a("<anonymous parameter 0>");
            throw null;
        } else if (colorBarItem == null) {
            e2.t.a.a("<anonymous parameter 1>");
            throw null;
        } else if (view != null) {
            return j2.p.a;
        } else {
            e2.t.a.a("<anonymous parameter 2>");
            throw null;
        }
    }
}
