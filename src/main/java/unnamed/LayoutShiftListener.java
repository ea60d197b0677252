/*
 * Layout-change listener for ad views, with its fields cast per kind. Kind 0 logs the bounds and
 * manages an ImageView badge inside a FrameLayout. It hides the badge when the laid-out view is
 * under 10 px wide. When the height is positive, it adds and sizes the badge in the top-right
 * corner. Kind 1 logs the vertical change and asks a BannerAd to update its container, passing
 * whether the height exceeds 10.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ad.base.AdHelper;
import app.ad.base.BannerAd;
import app.ad.base.HeightChangeLog;
import app.ad.base.LayoutChangeMessage;

/**
 * 布局变化监听
 */
public final class LayoutShiftListener implements View.OnLayoutChangeListener {

    public final int kind;
    public final Object bannerAd;
    public final Object layout;

    public LayoutShiftListener(int kind, Object bannerAd, Object layout) {
        this.kind = kind;
        this.bannerAd = bannerAd;
        this.layout = layout;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                // LayoutChangeMessage takes its arguments in a different order from this listener:
                // right before left, bottom before top, and oldBottom before oldRight.
                AdHelper.INSTANCE.getLogger().log(new LayoutChangeMessage(right, left, bottom, top, oldLeft, oldTop, oldBottom, oldRight));
                int width = right - left;
                // A visibility of 0 is View.VISIBLE, and the 8 below is View.GONE.
                boolean visibility = ((ImageView) this.bannerAd).getVisibility() == 0;
                if (width < 10 && visibility) {
                    ((ImageView) this.bannerAd).setVisibility(8);
                }
                int height = bottom - top;
                // A zero or negative height leaves the badge alone, apart from the width check
                // above.
                if (height > 0) {
                    // The badge is added only while the layout has exactly one child, so later
                    // layout passes do not add it again.
                    if (((FrameLayout) this.layout).getChildCount() == 1) {
                        ((FrameLayout) this.layout).addView((ImageView) this.bannerAd);
                    }
                    boolean visible = ((ImageView) this.bannerAd).getVisibility() == 0;
                    // only size and show the image while it is still hidden
                    if (!visible) {
                        AdHelper.INSTANCE.getLogger().log(DebugLogSupplier.layoutChangeImageUpdate);
                        // The side is the smaller of half the height and one fifteenth of the
                        // width, truncated: a 300 by 120 view gives min(60, 20) = 20.
                        int min = Math.min((int) (Math.abs(height) / 2.0f), (int) (Math.abs(width) / 15.0f));
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(min, min);
                        ((ImageView) this.bannerAd).setPadding(0, 0, 0, 0);
                        // 53 is Gravity.TOP | Gravity.RIGHT (48 | 5), which pins the badge to the
                        // top-right corner.
                        params.gravity = 53;
                        ((ImageView) this.bannerAd).setLayoutParams(params);
                        ((ImageView) this.bannerAd).setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((BannerAd) this.bannerAd).eventLogger.log(new HeightChangeLog(top, bottom, oldTop, oldBottom));
                ((BannerAd) this.bannerAd).updateContainerLayout((View) this.layout, Math.abs(top - bottom) > 10);
                return;
            default:
                throw null;
        }
    }
}
