package app.download.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloader.IdRes;

/**
 * Finds the hint and cover views once, so binding does no lookups.
 */
public final class HintCoverViewHolder extends RecyclerView.ViewHolder {

    public final ImageView coverView;

    public final View hintView;

    public HintCoverViewHolder(View view) {
        super(view);
        // A null item view ends in throw null.
        if (view == null) {
            e2.t.a.a("itemView");
            throw null;
        }
        View findViewById = view.findViewById(IdRes.hint);
        e2.t.a.a(findViewById, "itemView.findViewById(R.id.hint)");
        this.hintView = findViewById;
        // The layout must have a cover view that is an ImageView, or the cast fails.
        View findViewById2 = view.findViewById(IdRes.cover);
        e2.t.a.a(findViewById2, "itemView.findViewById(R.id.cover)");
        this.coverView = (ImageView) findViewById2;
    }
}
