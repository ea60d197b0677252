/*
 * Completion step for audio conversion. It logs and reloads the owner's items, then schedules a
 * UiTaskRunnable of kind 4 on the view 500 ms later. Last, it dismisses the progress dialog if one
 * was shown.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import app.media.extract.Analytics;

import unnamed.DebugLogSupplier;
import unnamed.UiTaskRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAndRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment owner;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final View view;

    public DismissAndRefreshAction(HomeFragment owner, View view, androidx.appcompat.app.AlertDialog dialog) {
        super(0);
        this.owner = owner;
        this.view = view;
        this.dialog = dialog;
    }

    public final Unit invoke() {
        Analytics.logger.log(DebugLogSupplier.clipChangedListener);
        this.owner.loadItems();
        this.view.postDelayed(new UiTaskRunnable(4, this), 500);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
