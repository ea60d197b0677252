/*
 * Looks up the title, description, tutorial button and image views of a guide row once, when the
 * holder is created. GuideAdapter then reuses these views on every bind instead of searching
 * again.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloader.IdRes;
import kotlin.jvm.internal.Intrinsics;

public final class GuideViewHolder extends RecyclerView.ViewHolder {

    public final TextView descView;
    /**
     * These two are not final, unlike the text views, so they can be replaced after construction.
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
        // Each lookup is followed by a not-null check, so a layout missing one of these ids fails
        // here rather than at bind time. A view of the wrong type fails at its cast.
        View title = view.findViewById(IdRes.title);
        Intrinsics.checkNotNullExpressionValue(title, "itemView.findViewById(R.id.title)");
        this.titleView = (TextView) title;
        View desc = view.findViewById(IdRes.des);
        Intrinsics.checkNotNullExpressionValue(desc, "itemView.findViewById(R.id.des)");
        this.descView = (TextView) desc;
        View tutorialButton = view.findViewById(IdRes.btn_view_tutorial);
        Intrinsics.checkNotNullExpressionValue(tutorialButton, "itemView.findViewById(R.id.btn_view_tutorial)");
        this.tutorialButton = tutorialButton;
        View guideImage = view.findViewById(IdRes.guide_image);
        Intrinsics.checkNotNullExpressionValue(guideImage, "itemView.findViewById(R.id.guide_image)");
        this.guideImage = (ImageView) guideImage;
    }

    public final TextView getDescView() {
        return this.descView;
    }

    /**
     * Exposed as a plain View, so GuideAdapter only registers it for clicks and sets its
     * visibility.
     */
    public final View getTutorialButton() {
        return this.tutorialButton;
    }
}
