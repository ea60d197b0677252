package app.download.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloader.IdRes;
import kotlin.jvm.internal.Intrinsics;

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
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
        View findViewById = view.findViewById(IdRes.hint);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.hint)");
        this.hintView = findViewById;
        // The layout must have a cover view that is an ImageView, or the cast fails.
        View findViewById2 = view.findViewById(IdRes.cover);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.cover)");
        this.coverView = (ImageView) findViewById2;
    }
}
