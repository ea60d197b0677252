/*
 * Builds and shows the exit confirmation dialog on the UI thread, where ExitDialog.showExitDialog
 * posts it. It detaches the shared view from any old parent, fills the banner container through
 * AdManager and tints the close icon. It then wraps the view in a dialog and only after that wires
 * the buttons, since every listener needs the dialog instance. The confirm button gets an
 * ExitConfirmListener that reads onOk back from this task.
 */
package app.download.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import app.ad.base.AdManager;
import app.downloader.ColorRes;
import app.downloader.DrawableRes;
import app.downloader.IdRes;
import app.media.extract.AppDialogHelper;
import app.media.extract.AppResources;

import kotlin.jvm.functions.Function0;

import unnamed.DismissListeners;
import unnamed.ViewClickHandler;

public final class ExitDialogTask implements Runnable {
    public final Activity activity;
    public final Function0 onOk;

    @Override
    public final void run() {
        // the shared view may still be attached to a previous dialog
        ViewParent parent = ExitDialog.INSTANCE.getDownloadTaskView().getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(ExitDialog.INSTANCE.getDownloadTaskView());
        }
        View view = ExitDialog.INSTANCE.getDownloadTaskView();
        // These lookups go through the shared view, so they return the same widget objects on
        // every run; the listeners set below replace those left from the previous dialog.
        View okButton = view.findViewById(IdRes.btn_exit_ok);
        View cancelButton = view.findViewById(IdRes.btn_exit_cancel);
        ViewGroup bannerContainer = (ViewGroup) view.findViewById(IdRes.contain_exit_banner);
        AdManager adManager = AdManager.INSTANCE;
        adManager.showBar(bannerContainer, adManager.getUsualBar(), true);
        ImageView closeButton = (ImageView) view.findViewById(IdRes.btn_close);
        closeButton.setImageDrawable(AppResources.getTintedDrawable(AppResources.INSTANCE, DrawableRes.ic_close,
                ColorRes.colorAccent, 0, 0, 12));
        androidx.appcompat.app.AlertDialog dialog = new AppDialogHelper().showViewDialog(activity, view, true);
        // showViewDialog may return null; then no listener is attached and nothing is shown,
        // although the banner was already requested above.
        if (dialog != null) {
            okButton.setOnClickListener(new ExitConfirmListener(dialog, this, okButton, closeButton, cancelButton));
            closeButton.setOnClickListener(new ViewClickHandler(4, dialog));
            cancelButton.setOnClickListener(new ViewClickHandler(5, dialog));
            dialog.setOnDismissListener(DismissListeners.exitDismissListener);
            dialog.show();
        }
    }

    public ExitDialogTask(Activity activity, Function0 onOk) {
        this.activity = activity;
        this.onOk = onOk;
    }
}
