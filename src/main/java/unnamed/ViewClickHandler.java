/*
 * Routes a click to one of several actions chosen by kind, and each action casts the stored target
 * to the type it needs. The actions refresh a bookmark list, dismiss a dialog, apply a
 * hidden-state toggle, start the extractor helper and record a rating, go back from a video page,
 * or switch a video player to full screen.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import androidx.recyclerview.widget.RecyclerView;

import browser.kit.core.R;
import browser.kit.core.ui.bookmark.BookmarkFragment;
import app.config.AppConfig;
import app.config.CfgApp;
import tools.app.base.util.ExtractorHelper;
import app.download.dialog.HiddenToggleCallback;
import app.selriza.ui.PageVideoFragment;

public final class ViewClickHandler implements View.OnClickListener {
   /**
    * Must match the type of target: a kind paired with the wrong target throws ClassCastException
    * on the first click, and a kind above 10 throws from the default branch.
    */
   public final int kind;
   public final Object target;

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            // Clicks that arrive while the fragment is loading are ignored. Otherwise the list is
            // reloaded and its saved layout state is restored; a missing view or layout manager
            // skips only the restore.
            if (!((BookmarkFragment) this.target).loadingState.isLoading()) {
               ((BookmarkFragment) this.target).refreshList(null, true);
               RecyclerView listView = (RecyclerView) ((BookmarkFragment) this.target).findView(R.id.bookmark_list_view);
               if (listView != null) {
                  RecyclerView.LayoutManager layoutManager = listView.getLayoutManager();
                  if (layoutManager != null) {
                     layoutManager.onRestoreInstanceState(((BookmarkFragment) this.target).savedState);
                  }
               }
            }

            return;
         case 1:
            ((androidx.appcompat.app.AlertDialog) this.target).dismiss();
            return;
         case 2:
            ((HiddenToggleCallback) this.target).applyHiddenState(true);
            return;
         case 3:
            ((androidx.appcompat.app.AlertDialog) this.target).dismiss();
            return;
         case 4:
            ((androidx.appcompat.app.AlertDialog) this.target).dismiss();
            return;
         case 5:
            ((androidx.appcompat.app.AlertDialog) this.target).dismiss();
            return;
         case 6:
            // The helper is started with the clicked view's context before the rated flag is
            // written and the dialog is dismissed.
            ExtractorHelper helper = ExtractorHelper.INSTANCE;
            Context context = view.getContext();
            helper.start(context);
            CfgApp cfgApp = AppConfig.INSTANCE.getCfgApp();
            // write through the property delegate, as Kotlin does for a delegated setter
            cfgApp.rated.setValue(cfgApp, CfgApp.properties[6], Boolean.valueOf(true));
            ((androidx.appcompat.app.AlertDialog) this.target).dismiss();
            return;
         case 7:
            ((androidx.appcompat.app.AlertDialog) this.target).dismiss();
            return;
         case 8:
            ((androidx.appcompat.app.AlertDialog) this.target).dismiss();
            return;
         case 9:
            ((PageVideoFragment) this.target).onBackPressedSupport();
            return;
         case 10:
            OrientationUtils orientationUtils = ((PageVideoFragment) this.target).orientationUtils;
            if (orientationUtils != null) {
               // Orientation is resolved first and full screen starts afterwards; each step is
               // skipped when its object is null.
               orientationUtils.resolveByClick();
            }

            PageVideoFragment fragment = (PageVideoFragment) this.target;
            StandardGSYVideoPlayer videoPlayer = fragment.videoPlayer;
            if (videoPlayer != null) {
               videoPlayer.startWindowFullscreen(fragment.getActivity(), true, true);
            }

            return;
         default:
            throw (RuntimeException) null;
      }
   }

   public ViewClickHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
