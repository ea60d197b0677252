/*
 * Relays MoPub banner events to the banner's optional callback and its event logger, and keeps the
 * banner's autoRefreshEnabled flag current. A failure clears the flag and a load sets it.
 * BannerLoadAction reads the flag on the next load to choose between running the stored
 * onInitAction and calling loadAd on the view. Every MoPub argument must be non-null, and a null
 * one throws through the Kotlin parameter check.
 */
package app.ad.base;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import unnamed.DebugLogSupplier;
import kotlin.jvm.internal.Intrinsics;

public final class BannerListener implements MoPubView.BannerAdListener {
    public final BannerAd banner;
    public final AdCallback callback;

    public BannerListener(BannerAd bannerAd, AdCallback adCallback) {
        this.banner = bannerAd;
        this.callback = adCallback;
    }

    @Override
    public void onBannerClicked(MoPubView moPubView) {
        if (moPubView != null) {
            AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onClick();
            }
            this.banner.eventLogger.record(DebugLogSupplier.bannerClicked);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "banner");
        throw null;
    }

    @Override
    public void onBannerCollapsed(MoPubView moPubView) {
        if (moPubView != null) {
            this.banner.eventLogger.record(DebugLogSupplier.bannerCollapsed);
        } else {
            Intrinsics.checkNotNullParameter(null, "banner");
            throw null;
        }
    }

    @Override
    public void onBannerExpanded(MoPubView moPubView) {
        if (moPubView != null) {
            this.banner.eventLogger.record(DebugLogSupplier.bannerExpanded);
        } else {
            Intrinsics.checkNotNullParameter(null, "banner");
            throw null;
        }
    }

    @Override
    public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
        if (moPubView == null) {
            Intrinsics.checkNotNullParameter(null, "banner");
            throw null;
        } else if (moPubErrorCode != null) {
            // Cleared so that the next BannerLoadAction requests a fresh ad instead of running
            // onInitAction.
            this.banner.autoRefreshEnabled = false;
            AdCallback adCallback = this.callback;
            if (adCallback != null) {
                String errorText = moPubErrorCode.toString();
                Intrinsics.checkNotNullExpressionValue(errorText, "errorCode.toString()");
                adCallback.onFail(errorText);
            }
            this.banner.eventLogger.record(DebugLogSupplier.bannerFailed);
        } else {
            Intrinsics.checkNotNullParameter(null, "errorCode");
            throw null;
        }
    }

    @Override
    public void onBannerLoaded(MoPubView moPubView) {
        if (moPubView != null) {
            AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onLoaded(false);
            }
            BannerAd bannerAd = this.banner;
            bannerAd.autoRefreshEnabled = true;
            // onInitAction runs only for an ad marked paused, which BannerBinder does before every
            // load.
            if (bannerAd.isPaused) {
                bannerAd.onInitAction.invoke();
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "banner");
        throw null;
    }
}
