/*
 * Shows ColorBarItem rows, each holding an ad bar. onCreateViewHolder inflates item_ad_container
 * into an AdContainerViewHolder. onBindViewHolder gives the holder's container and the item's bar
 * to AdManager.showBar$default, then may set the row background. Clicks go to
 * DefaultItemClickListener, which only checks its arguments.
 */
package app.download.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ad.base.AdManager;
import app.downloader.LayoutRes;
import kotlin.jvm.internal.Intrinsics;

public final class AdContainerAdapter extends RecyclerItemAdapter {

    public AdContainerAdapter() {
        super(DefaultItemClickListener.INSTANCE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AdContainerViewHolder adContainerViewHolder = (AdContainerViewHolder) holder;
        ColorBarItem colorBarItem = (ColorBarItem) item;
        // Intrinsics.checkNotNullParameter throws for a null value and names the parameter, so the
        // throw null after it is not reached.
        if (adContainerViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else if (colorBarItem != null) {
            RecyclerItemAdapter.companion.getDefault();
            AdManager.showBar$default(AdManager.INSTANCE, adContainerViewHolder.adContainer, colorBarItem.bar, false, 4);
            // A zero or negative colour resource leaves the background unchanged, so a recycled
            // row keeps what the previous item set.
            if (colorBarItem.getColorRes() > 0) {
                adContainerViewHolder.itemView.setBackgroundResource(colorBarItem.getColorRes());
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        } else if (parent != null) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View inflate = layoutInflater.inflate(LayoutRes.item_ad_container, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…container, parent, false)");
            return new AdContainerViewHolder(inflate);
        } else {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
    }
}
