package app.home;

import android.view.View;

import app.download.ui.RecyclerItemAdapter;

/**
 * Ignores the click and only rejects a null adapter, item or view.
 */
public final class NoOpClickHandler extends j2.v.c.j implements j2.v.b.d {

    public NoOpClickHandler() {
        super(5);
    }

    /**
     * Stateless, so every list can share this single instance.
     */
    public static final NoOpClickHandler instance = new NoOpClickHandler();

    public final Object a(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        invoke((RecyclerItemAdapter) obj, obj2, (View) obj3, ((Number) obj4).intValue(), ((Boolean) obj5).booleanValue());
        return j2.p.a;
    }

    public final void invoke(RecyclerItemAdapter recyclerItemAdapter, Object obj, View view, int i, boolean z) {
        if (recyclerItemAdapter == null) {
            e2.t.a.a("<anonymous parameter 0>");
            throw null;
        } else if (obj == null) {
            e2.t.a.a("<anonymous parameter 1>");
            throw null;
        } else if (view == null) {
            e2.t.a.a("<anonymous parameter 2>");
            throw null;
        }
    }
}
