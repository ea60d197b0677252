/*
 * Opens the delete confirmation for one list item. invoke builds a full-screen input dialog titled
 * with the delete label, with a message made of that label, the file's display path and a question
 * mark. Confirming calls DeleteConfirmAction, which reads this object's file.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;
import app.media.extract.AppDialogHelper;
import app.media.extract.AppResources;
import app.video.main.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteDialogAction extends Lambda implements Function0 {
   public DeleteDialogAction(ItemActionHandler owner, Object file, View view, int position) {
      super(0);
      this.owner = owner;
      this.file = file;
      this.position = position;
   }

   @Override
   public Object invoke() {
      AppDialogHelper dialogHelper = new AppDialogHelper();
      dialogHelper.fullScreen = true;
      // The fourth text argument is null here, whereas the rename dialog passes the current
      // filename in that place.
      Dialog dialog = dialogHelper.showInputDialog(this.owner.host.getActivity(), AppResources.INSTANCE.getString(R.string.menu_file_delete), AppResources.INSTANCE.getString(R.string.menu_file_delete) + ' ' + FileUtils.displayPath((FileEntity) this.file) + " ?", AppResources.INSTANCE.getString(R.string.action_ok), null, new DeleteConfirmAction(this));
      if (dialog != null) {
         dialog.show();
      }

      return Unit.INSTANCE;
   }

   public final ItemActionHandler owner;
   public final Object file;
   public final int position;
}
