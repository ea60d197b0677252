/*
 * Binds GuideItem entries to item_guide rows held by GuideViewHolder: title, description, an image
 * and a tutorial button. The image is loaded with Glide only when the item has a positive icon
 * resource. The tutorial button is the only click view and is shown only while
 * AdBlockConfig.instance reports the guide as shown.
 */
package app.download.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adblock.AdBlockConfig;
import app.downloader.LayoutRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GuideAdapter extends RecyclerItemAdapter {

    /**
     * Kept here as well as in the base so getOnItemClick can return it with the guide types.
     */
    public Function5<? super RecyclerItemAdapter<GuideItem, GuideViewHolder>, ? super GuideItem, ? super View, ? super Integer, ? super Boolean, Unit> onItemClick;

    public GuideAdapter(Function5 onItemClick) {
        super(onItemClick);
        if (onItemClick != null) {
            this.onItemClick = onItemClick;
        } else {
            Intrinsics.checkNotNullParameter(null, "onItemClick");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        GuideViewHolder guideViewHolder = (GuideViewHolder) holder;
        GuideItem guideItem = (GuideItem) item;
        if (guideViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else if (guideItem != null) {
            guideViewHolder.titleView.setText(guideItem.title);
            // The text is set before the blank check, so a blank description is still assigned and
            // then hidden.
            guideViewHolder.getDescView().setText(guideItem.getDes());
            ImageView imageView = guideViewHolder.guideImage;
            boolean showImage = true;
            // Visibility 0 is VISIBLE and 8 is GONE. An icon resource of zero or less hides the
            // image.
            imageView.setVisibility(guideItem.getIconRes() > 0 ? 0 : 8);
            // The description is hidden whenever StringsKt.isBlank returns true for it.
            guideViewHolder.getDescView().setVisibility((true ^ StringsKt.isBlank(guideItem.getDes())) ^ true ? 8 : 0);
            // showImage mirrors the visibility just set, so Glide runs only for a visible image. A
            // hidden image keeps whatever the recycled row last loaded.
            if (imageView.getVisibility() != 0) {
                showImage = false;
            }
            if (showImage) {
                View itemView = guideViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(itemView.getContext());
                // The int is boxed to Integer so Glide's Integer overload takes it.
                Integer iconRes = guideItem.getIconRes();
                // load the drawable resource as the model
                requestManager.load(iconRes).into(imageView);
            }
            // Passing only the tutorial button means taps elsewhere in the row are not registered
            // for this item.
            bindClickViews(guideItem, guideViewHolder.getTutorialButton());
            // The button is set VISIBLE or GONE on every bind, so a reused row never keeps the
            // previous item's state.
            guideViewHolder.getTutorialButton().setVisibility(AdBlockConfig.instance.isGuideShown() ? 0 : 8);
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    @Override
    public Function5<RecyclerItemAdapter<GuideItem, GuideViewHolder>, GuideItem, View, Integer, Boolean, Unit> getOnItemClick() {
        return (Function5<RecyclerItemAdapter<GuideItem, GuideViewHolder>, GuideItem, View, Integer, Boolean, Unit>) (Function5) this.onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        } else if (parent != null) {
            View inflate = layoutInflater.inflate(LayoutRes.item_guide, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…tem_guide, parent, false)");
            return new GuideViewHolder(inflate);
        } else {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
    }
}
