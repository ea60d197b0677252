/*
 * Handles the pick from the clear-all-history list dialog that ItemClickHandler opens. Choice 0
 * shows a full-screen message dialog on the page's activity and posts a CallbackAction with that
 * dialog to DownloaderDelegate. Any other index only returns Unit.
 */
package app.selriza.ui;

import android.app.Dialog;

import app.media.extract.AppDialogHelper;
import app.media.extract.AppResources;
import app.downloader.DownloaderDelegate;
import app.downloader.StringRes;
import unnamed.CallbackAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearHistoryConfirm extends Lambda implements Function1 {

  public ClearHistoryConfirm(ItemClickHandler itemClickHandler) {
    super(1);
    this.owner = itemClickHandler;
  }

  @Override
  public Object invoke(Object choiceArg) {
    int choice = ((Number) choiceArg).intValue();
    if (choice == 0) {
      AppDialogHelper appDialogHelper = new AppDialogHelper();
      appDialogHelper.fullScreen = true;
      Dialog messageDialog = appDialogHelper.showMessageDialog(
        owner.owner.getActivity(), AppResources.INSTANCE.getString(StringRes.dlg_clear_all_history),
            AppResources.INSTANCE.getString(StringRes.status_download_pending));
      if (messageDialog != null) {
        messageDialog.show();
      }
      // Posted even when showMessageDialog returned null, so the action may receive a null dialog.
      DownloaderDelegate.INSTANCE.post(new CallbackAction(22, this, messageDialog));
    }
    return Unit.INSTANCE;
  }

  public final ItemClickHandler owner;
}
