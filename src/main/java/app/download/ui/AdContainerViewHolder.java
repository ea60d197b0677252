package app.download.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** An ad bar row: the row itself holds the bar. */
public final class AdContainerViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup adContainer;

    public AdContainerViewHolder(View view) {
        super(view);
        adContainer = (ViewGroup) view;
    }
}
