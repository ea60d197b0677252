package unnamed;

import acr.browser.lightning.MainActivity;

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
import app.kit.downloader.web.ApplyEnabledTask;
import app.kit.downloader.web.EnableViewTask;
import app.kit.downloader.web.SyncEnabledTask;
import browser.app.core.ViewIds;
import browser.app.core.ui.drawer.DrawerHost;

/**
 * Runs one of thirteen UI steps chosen by kind. The activity field holds whatever object that kind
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
            case 0:
                DownloaderDelegate.INSTANCE.attach(MainActivity.getRootView((MainActivity) this.activity));
                return;
            // Kinds 1 and 2 differ only in the lock mode set for the drawer view.
            case 1:
                ((DrawerLayout) ((DrawerHost) this.activity).findView(ViewIds.drawer_layout)).setDrawerLockMode(0, ((DrawerHost) this.activity).getDrawerView());
                return;
            case 2:
                ((DrawerLayout) ((DrawerHost) this.activity).findView(ViewIds.drawer_layout)).setDrawerLockMode(1, ((DrawerHost) this.activity).getDrawerView());
                return;
            case 3:
                ViewGroup viewGroup = ((RetryRenderAction) this.activity).owner.holder.container;
                // The container may be null, but onClosed is called in both cases.
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
                ((RetryRenderAction) this.activity).owner.holder.callback.onClosed();
                return;
            case 4:
                // Scrolls only when the list holds more than pageCount items, so the target
                // position always exists.
                if (((DismissAndRefreshAction) this.activity).owner.items.size() > ((DismissAndRefreshAction) this.activity).owner.pageCount) {
                    ((DismissAndRefreshAction) this.activity).owner.getList().scrollToPosition(((DismissAndRefreshAction) this.activity).owner.pageCount);
                    return;
                }
                return;
            case 5:
                ((ClipboardChangeListener) this.activity).fragment.loadItems();
                return;
            case 6:
                ((j2.v.b.a) ((j2.v.c.t) this.activity).a).invoke();
                return;
            case 7:
                ((j2.v.b.a) ((StartThreadAction) this.activity).ref.a).invoke();
                return;
            case 8:
                ((PostRefreshAction) this.activity).owner.home.getList().scrollToPosition(((PostRefreshAction) this.activity).owner.home.fileCount);
                return;
            case 9:
                ((EnableViewTask) this.activity).view.setEnabled(true);
                return;
            // Kinds 10 and 11 copy the referenced flag. Kind 9 always enables the view.
            case 10:
                ((SyncEnabledTask) this.activity).view.setEnabled(((SyncEnabledTask) this.activity).enabledRef.a);
                return;
            case 11:
                ((ApplyEnabledTask) this.activity).view.setEnabled(((ApplyEnabledTask) this.activity).enabledRef.a);
                return;
            case 12:
                app.download.dialog.ToggleClickListener toggle = (app.download.dialog.ToggleClickListener) this.activity;
                TextView textView = toggle.callback.pathText;
                e2.t.a.a(textView, "getDownload");
                // Fills the label with the download path from the app config.
                textView.setText(AppConfig.INSTANCE.getCfgApp().getDownloadDir());
                return;
            default:
                throw null;
        }
    }
}
