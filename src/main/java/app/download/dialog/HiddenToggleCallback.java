/*
 * Keeps the stored hidden-download flag and three dialog views in step: the hide icon, the hint
 * text and the download path. In hidden mode the path shows the private directory in the accent
 * colour beside a visible hint; otherwise it shows the public directory, the hint is gone, and
 * tapping the path opens a directory picker through ToggleClickListener.
 */
package app.download.dialog;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.AppConfig;
import app.config.CfgApp;
import app.media.extract.AppResources;
import app.downloader.ColorRes;
import app.downloader.DrawableRes;
import app.downloader.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.StatusClickListener;

public final class HiddenToggleCallback extends Lambda implements Function1 {
  public final DownloadDialogBuilder owner;
  public final ImageView hideIcon;
  public final TextView hiddenHint;
  public final TextView pathText;

  /**
   * true flips the stored flag first, false only redraws; both branches then read the flag back
   * from config, so the views show the stored value.
   */
  public final void applyHiddenState(boolean toggle) {
    CfgApp cfgApp;
    if ( toggle) {
      cfgApp = AppConfig.INSTANCE.getCfgApp();
      boolean hidden = !AppConfig.INSTANCE.getCfgApp().isDownloadHidden();
      cfgApp.downloadHidden.setValue(cfgApp, CfgApp.properties[3], hidden);
    }

    if (AppConfig.INSTANCE.getCfgApp().isDownloadHidden()) {
      hideIcon.setImageDrawable(AppResources.getDrawable(AppResources.INSTANCE, DrawableRes.ic_hide, 0, 2));
      View target = hiddenHint;
      Intrinsics.checkExpressionValueIsNotNull(target, "txtDownloadHiddenHint");
      target.setVisibility(View.VISIBLE);

      target = hiddenHint;
      Intrinsics.checkExpressionValueIsNotNull(target, "txtDownloadHiddenHint");
      ((TextView)target).setText(Html.fromHtml("<b>" + AppResources.INSTANCE.getString(StringRes.home_video_hidden) + "</b>: " + "/.vdVideo" + " <br>" + AppResources.INSTANCE.getString(StringRes.home_video_hidden_hint)));

      pathText.setTextColor(AppResources.getColor(AppResources.INSTANCE, ColorRes.colorAccent, 0.0f, 2));
      target = pathText;
      Intrinsics.checkExpressionValueIsNotNull(target, "getDownload");
      ((TextView)target).setText(AppConfig.INSTANCE.getCfgApp().getPrivateDownloadDir());
      // In hidden mode, tapping the path goes to StatusClickListener kind 2 (no action) instead of the directory
      // picker.
      pathText.setOnClickListener(new StatusClickListener(2));
    } else {
      hideIcon.setImageDrawable(AppResources.INSTANCE.getDrawable(DrawableRes.ic_hide, app.adblock.ColorRes.ColorPrimaryBackground, 0, 0));

      View target = hiddenHint;
      Intrinsics.checkExpressionValueIsNotNull(target, "txtDownloadHiddenHint");
      target.setVisibility(View.GONE);

      pathText.setTextColor(AppResources.getColor(AppResources.INSTANCE, ColorRes.colorAccentGary, 0.0f, 2));
      target = pathText;
      Intrinsics.checkExpressionValueIsNotNull(target, "getDownload");
      ((TextView)target).setText(AppConfig.INSTANCE.getCfgApp().getDownloadDir());
      // A new listener is made on each redraw; it holds this callback to reach the activity and
      // the path view.
      pathText.setOnClickListener(new ToggleClickListener(this));
    }

  }

  /**
   * Kotlin one-argument entry point: the argument must be a Boolean, and null fails when unboxed.
   */
  public Object invoke(Object toggle) {
    this.applyHiddenState((Boolean)toggle);
    return Unit.INSTANCE;
  }

  public HiddenToggleCallback(DownloadDialogBuilder owner, ImageView hideIcon, TextView hiddenHint, TextView pathText) {
    // Arity 1 matches Function1.
    super(1);
    this.owner = owner;
    this.hideIcon = hideIcon;
    this.hiddenHint = hiddenHint;
    this.pathText = pathText;

  }
}
