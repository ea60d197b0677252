/*
 * Binds each ActionItem to a HintCoverViewHolder row. The hint marker follows the item's
 * hintHidden flag, and a positive icon resource is drawn tinted with colorPrimary. The listener
 * goes both to the base adapter and to this class's own field, and getOnItemClick returns that
 * field.
 */
package app.download.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.video.common.settings.ActionItem;
import app.downloader.ColorRes;
import app.downloader.LayoutRes;
import app.media.extract.AppResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows ActionItem items in rows of item_alert_button, with the whole row as the click target.
 */
public final class AlertButtonAdapter extends RecyclerItemAdapter {

    /**
     * Listener kept here with the ActionItem and HintCoverViewHolder types so getOnItemClick can
     * return it typed.
     */
    public Function5<? super RecyclerItemAdapter<ActionItem, HintCoverViewHolder>, ? super ActionItem, ? super View, ? super Integer, ? super Boolean, Unit> onItemClick;

    public AlertButtonAdapter(Function5 onItemClick) {
        super(onItemClick);
        // super has already received the listener, so a null one throws only after the base
        // constructor has run.
        if (onItemClick != null) {
            this.onItemClick = onItemClick;
        } else {
            Intrinsics.checkNotNullParameter(null, "onItemClick");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        HintCoverViewHolder hintCoverViewHolder = (HintCoverViewHolder) holder;
        ActionItem alertButton = (ActionItem) item;
        if (hintCoverViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else if (alertButton != null) {
            // bindClickViews is given only the row's itemView, registered for this item.
            View[] viewArr = new View[1];
            View view = hintCoverViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            viewArr[0] = view;
            bindClickViews(alertButton, viewArr);
            // Visibility 0 is VISIBLE and 8 is GONE. The hint shows only while hintHidden, read
            // through its property delegate, is false.
            hintCoverViewHolder.hintView.setVisibility(!((Boolean) alertButton.hintHidden$delegate.getValue(alertButton, ActionItem.$$delegatedProperties[0])).booleanValue() ? 0 : 8);
            // With no positive icon resource the cover is not touched, so a recycled row keeps the
            // previous item's drawable.
            if (alertButton.getIconRes() > 0) {
                hintCoverViewHolder.coverView.setImageDrawable(AppResources.tintedDrawable$default(AppResources.INSTANCE, alertButton.getIconRes(), ColorRes.colorPrimary, 0, 0, 12));
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    @Override
    public Function5<RecyclerItemAdapter<ActionItem, HintCoverViewHolder>, ActionItem, View, Integer, Boolean, Unit> getOnItemClick() {
        // Returns the field narrowed to the adapter's types. The generic cast is unchecked, so a
        // listener of other types fails only when it is called.
        return (Function5<RecyclerItemAdapter<ActionItem, HintCoverViewHolder>, ActionItem, View, Integer, Boolean, Unit>) (Function5) this.onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        } else if (parent != null) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View inflate = layoutInflater.inflate(LayoutRes.item_alert_button, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…rt_button, parent, false)");
            return new HintCoverViewHolder(inflate);
        } else {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
    }
}
