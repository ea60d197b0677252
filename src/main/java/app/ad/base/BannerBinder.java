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

/**
 * Fills a container with one bar's ads when invoked with an Activity. Child 0 of the container is
 * reused as the slot layout.
 */
public final class BannerBinder extends Lambda implements Function1 {
    public final ViewGroup container;
    public final boolean visible;
    public final AdBar bar;

    public BannerBinder(ViewGroup viewGroup, boolean z, AdBar adBar) {
        super(1);
        this.container = viewGroup;
        this.visible = z;
        this.bar = adBar;
    }

    @Override
    public Object invoke(Object obj) {
        int i;
        View findViewById;
        Activity activity = (Activity) obj;
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        ArrayList arrayList = new ArrayList();
        // Inflates the slot layout only when the container is empty, so repeated binds reuse child
        // 0 instead of stacking new layouts.
        if (this.container.getChildCount() == 0) {
            ViewGroup viewGroup = this.container;
            viewGroup.addView(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad_super_banner_container, null, false));
        }
        View childAt = this.container.getChildAt(0);
        findViewById = childAt.findViewById(R.id.self_ad_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "this");
        findViewById.setVisibility(this.visible ? 0 : 8);
        findViewById.setOnClickListener(StatusClickListener.zeroInstance);
        arrayList.add(childAt.findViewById(R.id.container_ad_top));
        arrayList.add(childAt.findViewById(R.id.container_ad_middle));
        arrayList.add(childAt.findViewById(R.id.container_ad_bottom));
        ArrayList<AdBase> ads = this.bar.getAds();
        i = 0;
        int size = ads.size();
        // Ad i goes into slot i (top, middle, bottom). getAds returns exactly the bar's three ads,
        // which matches the three slots.
        while (i < size) {
            Ref.IntRef rVar = new Ref.IntRef();
            rVar.element = R.color.transparent;
            // Banner slots get no background
            if (ads.get(i) instanceof BannerAd) {
                rVar.element = -1;
            }
            // Only a positive resource id is applied. The -1 set for banners skips the call and
            // leaves the slot's current background.
            if (rVar.element > 0) {
                ((ViewGroup) arrayList.get(i)).setBackgroundResource(rVar.element);
            }
            AdManager.INSTANCE.getLog().record(new LogMessageSupplier(34, rVar));
            AdBase adBase = ads.get(i);
            // isPaused is set before loading. The listeners run onInitAction after a load only
            // when this flag is set.
            adBase.isPaused = true;
            // The slot drops the ad it showed before the bar's order changed, so each ad stands in
            // its own slot only and a slot with no ad shows none.
            ((ViewGroup) arrayList.get(i)).removeAllViews();
            adBase.loadAd(activity, (ViewGroup) arrayList.get(i));
            i++;
        }
        return Unit.INSTANCE;
    }
}
