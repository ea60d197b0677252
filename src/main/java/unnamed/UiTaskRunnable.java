/*
 * The UI steps are toggling the drawer lock, closing a native ad container, scrolling home lists,
 * reloading clipboard items, running stored Function0 values and showing the download directory.
 * The handled kinds are 1 to 8 and 12; kind 0 and kinds 9 to 11 fall to the default branch and
 * throw.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ad.base.RetryRenderAction;
import app.config.AppConfig;
import app.downloader.DownloaderDelegate;
import app.home.ClipboardChangeListener;
import app.home.DismissAndRefreshAction;
import app.home.PostRefreshAction;
import app.home.StartThreadAction;
import browser.app.core.ViewIds;
import browser.app.core.ui.drawer.DrawerHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Runs one of the UI steps chosen by kind. The activity field holds whatever object that kind
 * needs and is cast in each case.
 */
public final class UiTaskRunnable implements Runnable {

    public final int kind;
    public final Object activity;

    public UiTaskRunnable(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((DrawerLayout) ((DrawerHost) this.activity).findView(ViewIds.drawer_layout)).setDrawerLockMode(0, ((DrawerHost) this.activity).getDrawerView());
                return;
            case 2:
                ((DrawerLayout) ((DrawerHost) this.activity).findView(ViewIds.drawer_layout)).setDrawerLockMode(1, ((DrawerHost) this.activity).getDrawerView());
                return;
            case 3:
                ViewGroup container = ((RetryRenderAction) this.activity).renderNativeAction.owner.container;
                // A null container skips the clearing, but onClose is still called.
                if (container != null) {
                    container.removeAllViews();
                }
                ((RetryRenderAction) this.activity).renderNativeAction.owner.callback.onClose();
                return;
            case 4:
                // The list scrolls only when there are more items than pageCount: 25 items with
                // pageCount 20 scroll to position 20, while 20 items stay put.
                if (((DismissAndRefreshAction) this.activity).owner.items.size() > ((DismissAndRefreshAction) this.activity).owner.pageCount) {
                    ((DismissAndRefreshAction) this.activity).owner.getList().scrollToPosition(((DismissAndRefreshAction) this.activity).owner.pageCount);
                    return;
                }
                return;
            case 5:
                ((ClipboardChangeListener) this.activity).fragment.loadItems();
                return;
            case 6:
                ((Function0) ((Ref.ObjectRef) this.activity).element).invoke();
                return;
            case 7:
                ((Function0) ((StartThreadAction) this.activity).taskNum.element).invoke();
                return;
            case 8:
                ((PostRefreshAction) this.activity).homeLoader.home.getList().scrollToPosition(((PostRefreshAction) this.activity).homeLoader.home.fileCount);
                return;
            case 12:
                app.download.dialog.ToggleClickListener toggle = (app.download.dialog.ToggleClickListener) this.activity;
                TextView textView = toggle.callback.pathText;
                // If pathText is null, the Kotlin check naming "getDownload" throws.
                Intrinsics.checkNotNullExpressionValue(textView, "getDownload");
                // The download directory is read from AppConfig on each run, so the label shows
                // the value current at that moment.
                textView.setText(AppConfig.INSTANCE.getCfgApp().getDownloadDir());
                return;
            default:
                throw null;
        }
    }
}
