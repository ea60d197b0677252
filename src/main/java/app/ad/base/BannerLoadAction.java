/*
 * Starts a banner load on the view, wiring the banner's onInitAction before anything can need it.
 * If the flag from the banner's last result is set, the stored action runs at once. Otherwise the
 * view is asked to load, and BannerListener runs the action afterwards if the banner is marked
 * paused. Auto-refresh is then turned on with the reason "onLoadStart".
 */
package app.ad.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;

import unnamed.NonNullCheckAction;
import unnamed.KindedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerLoadAction extends Lambda implements Function0 {
    public final MoPubView view;
    public final BannerAd ad;
    public final ViewGroup container;
    public final AdCallback callback;

    public BannerLoadAction(MoPubView moPubView, BannerAd bannerAd, Activity activity, ViewGroup viewGroup, AdCallback adCallback) {
        super(0);
        this.view = moPubView;
        this.ad = bannerAd;
        this.container = viewGroup;
        this.callback = adCallback;
    }

    @Override
    public Object invoke() {
        // Set first because both the branch below and BannerListener.onBannerLoaded invoke
        // onInitAction.
        this.ad.onInitAction = new KindedAction(6, this);
        this.ad.attachView(this.container, this.view,
            new KindedAction(7, this), NonNullCheckAction.zeroInstance);
        BannerAd bannerAd = this.ad;
        // BannerListener sets this flag on a load and clears it on a failure.
        if (bannerAd.autoRefreshEnabled) {
            bannerAd.onInitAction.invoke();
        } else {
            this.view.loadAd();
        }
        this.ad.setAutoRefresh(true, "onLoadStart");
        return Unit.INSTANCE;
    }
}
