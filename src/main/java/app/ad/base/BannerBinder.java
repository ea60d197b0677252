/*
 * Fills a bar's container on a given activity. It inflates the three-slot layout on first use,
 * shows or hides the self-ad area, and loads the bar's ads into the top, middle and bottom slots
 * in the order AdBar.getAds returns. Because getAds draws a fresh order each time, an ad can move
 * between slots from one binding to the next.
 */
package app.ad.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import unnamed.LogMessageSupplier;
import unnamed.StatusClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class BannerBinder extends Lambda implements Function1 {
    public final ViewGroup container;
    public final boolean visible;
    public final AdBar bar;

    public BannerBinder(ViewGroup container, boolean visible, AdBar bar) {
        super(1);
        this.container = container;
        this.visible = visible;
        this.bar = bar;
    }

    @Override
    public Object invoke(Object target) {
        int i;
        View selfAd;
        Activity activity = (Activity) target;
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        ArrayList<ViewGroup> slots = new ArrayList<>();
        // The layout is inflated only into an empty container; later bindings reuse the first
        // child and look the slots up in it.
        if (this.container.getChildCount() == 0) {
            this.container.addView(LayoutInflater.from(this.container.getContext()).inflate(R.layout.ad_super_banner_container, null, false));
        }
        View childAt = this.container.getChildAt(0);
        selfAd = childAt.findViewById(R.id.self_ad_container);
        Intrinsics.checkNotNullExpressionValue(selfAd, "this");
        // 0 and 8 are View.VISIBLE and View.GONE.
        selfAd.setVisibility(this.visible ? 0 : 8);
        selfAd.setOnClickListener(StatusClickListener.zeroInstance);
        slots.add(childAt.findViewById(R.id.container_ad_top));
        slots.add(childAt.findViewById(R.id.container_ad_middle));
        slots.add(childAt.findViewById(R.id.container_ad_bottom));
        // getAds returns the bar's three ads, one for each slot, so index i in the ads list is
        // also the slot index.
        ArrayList<AdBase> ads = this.bar.getAds();
        i = 0;
        int size = ads.size();
        while (i < size) {
            Ref.IntRef background = new Ref.IntRef();
            background.element = R.color.transparent;
            // Banner slots get no background
            if (ads.get(i) instanceof BannerAd) {
                background.element = -1;
            }
            // Only a positive resource id is applied, and the -1 set for banners never is, so a
            // banner slot keeps whatever background it already had.
            if (background.element > 0) {
                slots.get(i).setBackgroundResource(background.element);
            }
            AdManager.INSTANCE.getLog().record(new LogMessageSupplier(34, background));
            AdBase adBase = ads.get(i);
            // Marking the ad paused before loadAd lets its listener run onInitAction once the ad
            // has loaded.
            adBase.isPaused = true;
            // The slot drops the ad it showed before the bar's order changed, so each ad stands in
            // its own slot only and a slot with no ad shows none.
            slots.get(i).removeAllViews();
            adBase.loadAd(activity, slots.get(i));
            i++;
        }
        return Unit.INSTANCE;
    }
}
