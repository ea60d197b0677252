package app.home;

import android.app.Dialog;
import android.view.View;

import app.media.extract.Analytics;

import unnamed.DebugLogSupplier;
import unnamed.UiTaskRunnable;

public final class DismissAndRefreshAction extends j2.v.c.j implements j2.v.b.a<j2.p> {
    public final HomeFragment owner;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final View view;

    public DismissAndRefreshAction(HomeFragment owner, View view, androidx.appcompat.app.AlertDialog dialog) {
        super(0);
        this.owner = owner;
        this.view = view;
        this.dialog = dialog;
    }

    /**
     * Reloads at once and schedules a follow-up UI task 500 ms later on the view.
     */
    public final j2.p invoke() {
        Analytics.logger.log(DebugLogSupplier.clipChangedListener);
        this.owner.loadItems();
        this.view.postDelayed(new UiTaskRunnable(4, this), 500);
        Dialog dialog = this.dialog;
        // The dialog is closed only when one was shown.
        if (dialog != null) {
            dialog.dismiss();
        }
        return j2.p.a;
    }
}
