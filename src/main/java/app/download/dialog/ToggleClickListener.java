/*
 * Lets the user choose a download directory by tapping the path: the picked path is saved to the
 * config's downloadDir, then a UiTaskRunnable with kind 12 is posted to the path view so it runs
 * on the UI thread.
 */
package app.download.dialog;

import android.view.View;

import app.config.AppConfig;
import app.config.CfgApp;
import app.media.extract.DirectoryPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.UiTaskRunnable;

public final class ToggleClickListener implements View.OnClickListener {
  public final HiddenToggleCallback callback;

  public final void onClick(View v) {
    DirectoryPicker.INSTANCE.pick(this.callback.owner.owner.activity, (Function1)(new Function1() {
      public Object invoke(Object p1) {
        this.invoke((String)p1);
        return Unit.INSTANCE;
      }

      public final void invoke(String sdPath) {
        if (sdPath == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        } else {
          CfgApp cfgApp = AppConfig.INSTANCE.getCfgApp();
          // The config is written before posting, so the posted task sees the new directory.
          cfgApp.downloadDir.setValue(cfgApp, CfgApp.properties[0], sdPath) ;

          callback.pathText.post(new UiTaskRunnable(12, ToggleClickListener.this));
        }
      }
    }));
  }

  public ToggleClickListener(HiddenToggleCallback callback) {
    this.callback = callback;
  }
}
