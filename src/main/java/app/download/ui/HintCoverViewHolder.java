/*
 * Keeps the hint view and the cover image of a row, each looked up once in the constructor.
 * AlertButtonAdapter uses it for item_alert_button rows.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloader.IdRes;
import kotlin.jvm.internal.Intrinsics;

public final class HintCoverViewHolder extends RecyclerView.ViewHolder {

    public final ImageView coverView;

    public final View hintView;

    public HintCoverViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
        // A missing id fails the not-null check here, and a cover that is not an ImageView fails
        // at the cast, both before any bind.
        View hint = view.findViewById(IdRes.hint);
        Intrinsics.checkNotNullExpressionValue(hint, "itemView.findViewById(R.id.hint)");
        this.hintView = hint;
        View cover = view.findViewById(IdRes.cover);
        Intrinsics.checkNotNullExpressionValue(cover, "itemView.findViewById(R.id.cover)");
        this.coverView = (ImageView) cover;
    }
}
