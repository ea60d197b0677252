/*
 * Sets a status icon on an image view, tinted with the static colour stored in
 * DownloadTaskViewBinder.iconColor, and reads or writes that colour. DownloadTaskViewBinder holds
 * one shared instance.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;

import app.media.extract.AppResources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IconHelper {
  /**
   * The view must be an ImageView or the cast fails; the same view is returned.
   */
  public final ImageView bindIcon(View view, int iconRes) {
    if (view == null) {
      Intrinsics.checkNotNullParameter(null, "view");
      throw null;
    } else {
      ImageView imageView = (ImageView)view;
      imageView.setImageDrawable(AppResources.getDrawable(AppResources.INSTANCE, iconRes, DownloadTaskViewBinder.iconHelper.getIconColor(), 0, 0, 12));
      return imageView;
    }
  }

  public final int getIconColor() {
    return DownloadTaskViewBinder.iconColor;
  }

  public final void setIconColor(int iconColor) {
    DownloadTaskViewBinder.iconColor = iconColor;
  }

  private IconHelper() {
  }

  public IconHelper(DefaultConstructorMarker $constructor_marker) {
    this();
  }
}
