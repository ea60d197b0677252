package app.download.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloader.IdRes;

import kotlin.jvm.functions.Function5;

/**
 * The binder of a row showing an icon, a title and a line under it, in the given layout; taps go
 * to the click. Each row kind says what it shows.
 */
public abstract class TitleBinder<T> extends RecyclerItemAdapter<T, TitleBinder.Holder> {
    private final int layout;

    protected TitleBinder(Function5 onItemClick, int layout) {
        super(onItemClick);
        this.layout = layout;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView des;
        public final ImageView icon;
        public final View menu;

        Holder(View view) {
            super(view);
            title = view.findViewById(IdRes.title);
            des = view.findViewById(IdRes.des);
            icon = view.findViewById(IdRes.icon);
            menu = view.findViewById(IdRes.btn_menu);
        }
    }

    /** Fills the row and says which views take taps. */
    protected abstract View[] bind(Holder holder, T item);

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, T item) {
        bindClickViews(item, bind(holder, item));
    }

    protected static void show(TextView view, String text) {
        if (view != null) {
            view.setText(text);
            view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    protected static void show(ImageView view, int iconRes) {
        if (view != null) {
            view.setVisibility(iconRes > 0 ? View.VISIBLE : View.GONE);
            if (iconRes > 0) {
                view.setImageResource(iconRes);
            }
        }
    }
}
