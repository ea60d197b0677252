package app.home;

import android.app.Dialog;
import android.view.View;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;
import app.media.extract.AppDialogHelper;
import app.media.extract.AppResources;
import app.video.main.R;

public final class DeleteDialogAction extends j2.v.c.j implements j2.v.b.a {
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
      // An input dialog with null preset text serves as a confirmation. DeleteConfirmAction runs
      // on OK and ignores any typed text.
      Dialog dialog = dialogHelper.showInputDialog(this.owner.host.getActivity(), AppResources.INSTANCE.getString(R.string.menu_file_delete), AppResources.INSTANCE.getString(R.string.menu_file_delete) + ' ' + FileUtils.displayPath((FileEntity) this.file) + " ?", AppResources.INSTANCE.getString(R.string.action_ok), null, new DeleteConfirmAction(this));
      if (dialog != null) {
         dialog.show();
      }

      return j2.p.a;
   }

   public final ItemActionHandler owner;
   public final Object file;
   public final int position;
}
