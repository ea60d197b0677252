/*
 * Provides shared click handlers for status controls. Kind 0 calls AdManager.showCpFull with 200,
 * kind 1 hides the parser and then calls the default-argument showCpFull, and kind 2 ignores the
 * click.
 */
package unnamed;

import android.view.View;

import app.ad.base.AdManager;
import app.downloader.DownloaderDelegate;

public final class StatusClickListener implements View.OnClickListener {
    public static final StatusClickListener zeroInstance = new StatusClickListener(0);

    public static final StatusClickListener oneInstance = new StatusClickListener(1);

    public static final StatusClickListener twoInstance = new StatusClickListener(2);

    public final int kind;

    @Override
    public final void onClick(final View v) {
        if (kind == 0) {
            // The call is skipped whenever isSingleBrowser returns true.
            if (!AdManager.INSTANCE.isSingleBrowser()) {
                AdManager.INSTANCE.showCpFull(200L);
            }
        } else if (kind == 1) {
            // The parser is hidden before the ad call is made.
            DownloaderDelegate.INSTANCE.hideParser();
            AdManager.showCpFull$default(AdManager.INSTANCE, 0L, 1);
        } else if (kind == 2) {
            // no action for this variant
        } else {
            // Kinds outside 0 to 2 throw a NullPointerException.
            throw null;
        }
    }

    public StatusClickListener(final int kind) {
        this.kind = kind;
    }
}
