/*
 * Handles clicks on a ParserStatusView. Kind 0 runs the view's retry callback. Kind 1 toggles the
 * home container, calls AdManager.showCpFull$default and tells DownloaderDelegate that its
 * fragment is visible.
 */
package unnamed;

import android.view.View;

import app.ad.base.AdManager;
import app.downloader.DownloaderDelegate;

import com.lanmetec.downloader.parser.ParserStatusView;

public final class ParserStatusClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    @Override
    public final void onClick(final View view) {
        if (kind == 0) {
            ParserStatusView statusView = (ParserStatusView) this.target;

            statusView.getOnRetryClick().invoke();
        } else if (kind == 1) {
            ParserStatusView statusView = (ParserStatusView) this.target;
            // When the home container is null, the toggle and the ad call are skipped, but
            // onFragmentVisible still runs.
            final View containHome = statusView.getMContainHome();
            final ParserStatusView iv = (ParserStatusView) this.target;
            // Visibility 0 equals View.VISIBLE, so a visible container is hidden and an invisible
            // or gone one is shown.
            if (containHome != null) {
                // Toggle the home container depending on its current visibility
                iv.showHome(!(containHome.getVisibility() == 0));
                AdManager.showCpFull$default(AdManager.INSTANCE, 0L, 1);
            }
            DownloaderDelegate.INSTANCE.onFragmentVisible();
        } else {
            throw null;
        }
    }

    public ParserStatusClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
