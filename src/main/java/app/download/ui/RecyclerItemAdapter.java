package app.download.ui;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function5;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The row binders' base on MultiType: a binder makes and fills its rows, and a click or long
 * click on a bound view calls onItemClick(binder, item, view, position, long click).
 */
public abstract class RecyclerItemAdapter<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
    public static final Companion companion = new Companion();

    private final Function5 onItemClick;

    public RecyclerItemAdapter(Function5 onItemClick) {
        this.onItemClick = onItemClick;
    }

    public Function5 getOnItemClick() {
        return onItemClick;
    }

    /** Sends clicks and long clicks on each view to onItemClick with the row's item and position. */
    public final void bindClickViews(Object item, View... views) {
        for (View view : views) {
            view.setOnClickListener(clicked -> click(item, clicked, false));
            view.setOnLongClickListener(clicked -> {
                click(item, clicked, true);
                return true;
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void click(Object item, View view, boolean longClick) {
        getOnItemClick().invoke(this, item, view, positionOf(view), longClick);
    }

    private static int positionOf(View view) {
        View row = view;
        ViewParent parent = row.getParent();
        while (parent instanceof View && !(parent instanceof RecyclerView)) {
            row = (View) parent;
            parent = row.getParent();
        }
        return parent instanceof RecyclerView ? ((RecyclerView) parent).getChildAdapterPosition(row) : RecyclerView.NO_POSITION;
    }

    public static final class Companion {
        /** The click that does nothing. */
        public Function5 getDefault() {
            return DefaultItemClickListener.INSTANCE;
        }
    }
}
