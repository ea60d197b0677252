/*
 * Keeps a row's title text and cover image, each looked up once by id in the constructor so binds
 * can reuse them.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloader.IdRes;
import kotlin.jvm.internal.Intrinsics;

public final class TitleCoverViewHolder extends RecyclerView.ViewHolder {

    public final ImageView coverView;

    public final TextView titleView;

    public TitleCoverViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
        // A missing id fails the not-null check here, and a view of the wrong type fails at its
        // cast, both when the holder is created rather than when it is bound.
        View title = view.findViewById(IdRes.title);
        Intrinsics.checkNotNullExpressionValue(title, "itemView.findViewById(R.id.title)");
        this.titleView = (TextView) title;
        View cover = view.findViewById(IdRes.cover);
        Intrinsics.checkNotNullExpressionValue(cover, "itemView.findViewById(R.id.cover)");
        this.coverView = (ImageView) cover;
    }
}
