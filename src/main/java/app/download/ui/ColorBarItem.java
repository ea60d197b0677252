/*
 * Pairs an ad bar with a background colour resource, which starts as
 * ColorRes.ColorPrimaryBackground. AdContainerAdapter applies the colour only when it is positive.
 */
package app.download.ui;

import app.ad.base.AdBar;
import app.downloader.ColorRes;
import kotlin.jvm.internal.Intrinsics;

public final class ColorBarItem {
    public AdBar bar;
    public int colorRes = ColorRes.ColorPrimaryBackground;

    public ColorBarItem(AdBar adBar) {
        if (adBar != null) {
            // A null bar makes checkNotNullParameter throw, so bar is never null after
            // construction.
            this.bar = adBar;
        } else {
            Intrinsics.checkNotNullParameter(null, "bar");
            throw null;
        }
    }

    public final int getColorRes() {
        return this.colorRes;
    }
}
