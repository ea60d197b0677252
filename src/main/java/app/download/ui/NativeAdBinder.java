/*
 * Binds native ad rows: each row is an inflated ad container. On bind, the ad loads into that
 * container through the Activity found behind the row's context.
 */
package app.download.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ad.base.NativeAdAdapter;
import app.downloader.LayoutRes;

import kotlin.jvm.functions.Function5;

/** A native ad row: the ad loads into the row and renders there once loaded. */
public class NativeAdBinder extends RecyclerItemAdapter<NativeAdAdapter, NativeAdBinder.Holder> {
    public NativeAdBinder(Function5 onItemClick) {
        super(onItemClick);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewGroup container;

        Holder(ViewGroup view) {
            super(view);
            container = view;
        }
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        return new Holder((ViewGroup) inflater.inflate(LayoutRes.item_ad_container, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, NativeAdAdapter ad) {
        // loadAd needs an Activity, so a row whose context wraps none gets no ad.
        Activity activity = activityOf(holder.container.getContext());
        if (activity != null) {
            ad.isPaused = true;
            ad.loadAd(activity, holder.container);
        }
    }

    private static Activity activityOf(Context context) {
        // Peels ContextWrapper layers until it reaches an Activity or a context that wraps
        // nothing. For example, a theme wrapper around the activity gives the activity after one
        // step.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
