/*
 * Handles a numeric menu choice, and only choice 0 does anything. For 0 it shows a cancelable
 * message dialog built from two resource strings in the owner's activity. It then posts an action
 * carrying that dialog through DownloaderDelegate.
 */
package app.home;

import android.app.Dialog;

import app.downloader.DownloaderDelegate;
import app.downloader.StringRes;
import app.media.extract.AppDialogHelper;
import app.media.extract.AppResources;

import unnamed.CallbackAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearAllConfirmHandler extends Lambda implements Function1 {
    public final ItemActionHandler owner;

    public ClearAllConfirmHandler(ItemActionHandler owner) {
        super(1);
        this.owner = owner;
    }

    public final Object invoke(Object choice) {
        // Unboxes the choice. A non-numeric argument throws ClassCastException.
        invoke(((Number) choice).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        if (i == 0) {
            AppDialogHelper dialogHelper = new AppDialogHelper();
            dialogHelper.cancelable = true;
            Dialog dialog = dialogHelper.showMessageDialog(this.owner.host.getActivity(),
                    AppResources.INSTANCE.getString(StringRes.dlg_clear_all_history),
                    AppResources.INSTANCE.getString(StringRes.status_download_pending));
            // showMessageDialog may return null. The action below is posted anyway, carrying the
            // null dialog.
            if (dialog != null) {
                dialog.show();
            }
            DownloaderDelegate.INSTANCE.post(new CallbackAction(21, this, dialog));
        }
    }
}
