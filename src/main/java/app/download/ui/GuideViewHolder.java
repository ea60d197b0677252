package app.download.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloader.IdRes;
import kotlin.jvm.internal.Intrinsics;

/**
 * Finds the title, description, tutorial button and guide image once.
 */
public final class GuideViewHolder extends RecyclerView.ViewHolder {

    public final TextView descView;
    /**
     * Not final, unlike the title and description views, so these two can be replaced after
     * construction.
     */
    public ImageView guideImage;
    public View tutorialButton;

    public final TextView titleView;

    public GuideViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
        View findViewById = view.findViewById(IdRes.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.title)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(IdRes.des);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.des)");
        this.descView = (TextView) findViewById2;
        // The layout must have all four ids, and title, des and guide_image must be the cast
        // types, or construction fails.
        View findViewById3 = view.findViewById(IdRes.btn_view_tutorial);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.btn_view_tutorial)");
        this.tutorialButton = findViewById3;
        View findViewById4 = view.findViewById(IdRes.guide_image);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.guide_image)");
        this.guideImage = (ImageView) findViewById4;
    }

    public final TextView getDescView() {
        return this.descView;
    }

    public final View getTutorialButton() {
        return this.tutorialButton;
    }
}
