/*
 * Fills the shared download dialog view and shows it as an alert dialog for the entity held by the
 * owning ShowDownloadDialogTask. It finds the child views, applies the stored hidden-download
 * state, tints the play and close icons and shows an ad bar, then attaches the play, download and
 * close listeners, which share the dialog and one status label holder. After the dialog is shown
 * it sets the title and resets the parallel-thread picker through ChildViewUpdater.
 */
package app.download.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.media.extract.AppResources;
import app.ad.base.AdManager;
import app.media.extract.AppDialogHelper;
import app.downloader.ColorRes;
import app.downloader.DrawableRes;
import app.downloader.IdRes;
import app.downloader.StringRes;
import app.downloader.StyleRes;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import unnamed.DismissListeners;
import unnamed.ViewClickHandler;

/**
 * Builds and shows the download dialog. The view from getDownloadTaskView is shared, so
 * ShowDownloadDialogTask detaches it from any earlier parent before this runs.
 */
public final class DownloadDialogBuilder extends Lambda implements Function0 {
  public final ShowDownloadDialogTask owner;

  public final Object invoke() {
    View view = DownloadTaskDialog.INSTANCE.getDownloadTaskView();
    View dialogView = view;
    TextView downloadPath = (TextView)dialogView.findViewById(IdRes.dialog_download_path);
    EditText downloadTitle = (EditText)dialogView.findViewById(IdRes.dialog_download_title);
    AppResources.INSTANCE.getDimensionSize(StyleRes.text_big);
    View threadCountView = dialogView.findViewById(IdRes.contain_thread_count);
    Intrinsics.checkExpressionValueIsNotNull(threadCountView, "dialogView.findViewById<….id.contain_thread_count)");

    ViewGroup parallelThreadContainer = (ViewGroup)threadCountView;
    ViewGroup adsContainer = (ViewGroup)dialogView.findViewById(IdRes.dlg_contain_ads);
    TextView download = (TextView)dialogView.findViewById(IdRes.btn_start_download);
    ImageView downloadPlayVideo = (ImageView)dialogView.findViewById(IdRes.btn_play_video);
    ImageView hideIcon = (ImageView)dialogView.findViewById(IdRes.icon_hide);
    TextView hiddenHint = (TextView)dialogView.findViewById(IdRes.txt_hide_hint);
    HiddenToggleCallback toggleHiddenState = new HiddenToggleCallback(this, hideIcon, hiddenHint, downloadPath);

    // Passing false redraws from the stored setting without flipping it, so icon, hint and path
    // match the config before showing.
    toggleHiddenState.applyHiddenState(false);
    hideIcon.setOnClickListener(new ViewClickHandler(2, toggleHiddenState));
    downloadPlayVideo.setImageDrawable(AppResources.getDrawable(AppResources.INSTANCE, DrawableRes.ic_play, ColorRes.colorAccentBackground, 0, 0, 12));
    ImageView btnClose = (ImageView)dialogView.findViewById(IdRes.btn_close);
    btnClose.setImageDrawable(AppResources.getDrawable(AppResources.INSTANCE, DrawableRes.ic_close, ColorRes.colorAccentGary, 0, 0, 12));

    AdManager.INSTANCE.showBar(adsContainer, AdManager.INSTANCE.getUsualBar(), true);

    // One holder is passed to both button listeners; DownloadClickListener builds its stage labels
    // by appending to this start label.
    Ref.ObjectRef initStatusRef = new Ref.ObjectRef();
    initStatusRef.element = AppResources.INSTANCE.getString(StringRes.dlg_download_start);
    Intrinsics.checkExpressionValueIsNotNull(download, "download");
    download.setText((CharSequence) initStatusRef.element);

    // build the final alert dialog
    AlertDialog dlg = (new AppDialogHelper()).showViewDialog(owner.activity, view, true);

    // If showViewDialog returns null, no listeners are attached and nothing is shown, though the
    // title and picker below are still filled.
    if (dlg != null) {
      downloadPlayVideo.setOnClickListener(new SubmitClickListener(dlg, this, downloadPlayVideo, download, downloadTitle, initStatusRef, btnClose));
      // The view is reused across dialogs and DownloadClickListener disables this button on tap,
      // so it is enabled again here.
      download.setEnabled(true);
      download.setOnClickListener(new DownloadClickListener(dlg, this, downloadPlayVideo, download, downloadTitle, initStatusRef, btnClose));
      btnClose.setOnClickListener(new ViewClickHandler(3, dlg));
      dlg.setOnDismissListener(DismissListeners.downloadDismissListener);
      dlg.show();
    }

    // Without an entity the reused view keeps its previous title and thread picker contents.
    FileEntity entity = owner.entity;
    if (entity != null) {
      downloadTitle.setText(entity.getTitle());

      ChildViewUpdater updater=new ChildViewUpdater(this, downloadTitle, parallelThreadContainer);
      // The picker value is set to 0 and read back at once, so each dialog starts updateButtons
      // from the same selection.
      NumberPicker.set(0);
      updater.updateButtons(NumberPicker.get());
    }

    return Unit.INSTANCE;
  }

  /**
   * Arity 0 matches the no-argument invoke of Function0.
   */
  public DownloadDialogBuilder( ShowDownloadDialogTask owner) {
    super(0);
    this.owner = owner;
  }
}
