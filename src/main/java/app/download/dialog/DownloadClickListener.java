/*
 * Handles a tap on the dialog's download button. It fills the pending FileEntity with the edited
 * title, the target directory and an extension read from the entity's JSON, then hands it to
 * FileDownloadTaskMgr. The result callback either shows a failure dialog, or builds, prepares and
 * starts a download task while stepping the button text through stage labels, then dismisses the
 * dialog. The button is disabled on tap and enabled again inside the callback, so further taps are
 * ignored until the add request answers.
 */
package app.download.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.config.AppConfig;
import app.download.task.FileDownloadTaskMgr;
import app.downloader.DownloaderDelegate;
import app.downloader.site.SiteDirectoryStore;
import app.media.extract.AppDialogHelper;
import app.media.extract.Analytics;
import app.util.FileUtils;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class DownloadClickListener implements View.OnClickListener {
  public final AlertDialog dialog;
  public final DownloadDialogBuilder owner;
  public final TextView downloadButton;
  public final EditText titleField;
  /**
   * Set by DownloadDialogBuilder to the start label; the stage texts below append a word to its
   * string.
   */
  public final Ref.ObjectRef statusRef;

  public final void onClick(View it) {
    try {
      downloadButton.setEnabled(false);
      downloadButton.setText("Wait");
      final FileEntity entity = owner.owner.entity;
      // With no entity nothing more happens, and the button stays disabled showing Wait.
      if (entity != null) {
        entity.setTitle(titleField.getText().toString());
        // The choice is read at tap time, so switching hidden mode while the dialog is open
        // changes where this download goes.
        entity.setDirectory(AppConfig.INSTANCE.getCfgApp().isDownloadHidden() ? AppConfig.INSTANCE.getCfgApp().getPrivateDownloadDir() : AppConfig.INSTANCE.getCfgApp().getDownloadDir());
        String json = entity.getJson();
        JSONObject object = null;
        if (json == null) {
          Intrinsics.checkNotNullParameter(null, "json");
          throw null;
        }
        try {
          object = new JSONObject(json);
        } catch (Exception e) {
          // unparsable json leaves object null
        }
        String ext;
        // A missing ext key or unparsable JSON yields an empty extension, which is still written
        // to var1.
        if (object == null || (ext = object.optString("ext", null)) == null) {
          ext = "";
        }
        entity.setVar1(ext);
        // Only the message is used: empty means the add succeeded, any other text is the failure
        // reason; the boolean is ignored.
        FileDownloadTaskMgr.INSTANCE.download(entity, (Function2) (new Function2() {
          public Object invoke(Object p1, Object msg) {
            this.invoke(((Boolean)p1).booleanValue(), (String)msg);
            return Unit.INSTANCE;
          }

          public final void invoke(boolean success, String msg) {
            if (msg == null) {
              Intrinsics.checkNotNullParameter(null, "msg");
              throw null;
            } else {
              downloadButton.setText("Add Done");

              // The directory is remembered for the entity's website in both the success and the
              // failure path.
              SiteDirectoryStore.INSTANCE.save( entity.getWebsite(), entity.getDirectory() );
              if (msg.length() > 0) {
                Analytics.INSTANCE.log(new Function0() {
                  @Override
                  public Object invoke() {
                    return msg;
                  }
                });

                // On failure the dialog stays open, so the user can edit and retry once the button
                // is enabled again.
                Dialog dlg = (new AppDialogHelper()).showMessageDialog(owner.owner.activity, "Fail",msg);
                if(dlg != null) {
                  dlg.show();
                }
              } else {
                Analytics.INSTANCE.log(() -> "download add success");
                downloadButton.setText("Check");
                // When createTask returns null no task starts, yet the dialog is still dismissed.
                com.liulishuo.okdownload.DownloadTask task = FileUtils.createTask(entity);
                if (task != null) {
                  downloadButton.setText("Prepare");
                  FileUtils.prepareTask(task);
                  downloadButton.setText((String) statusRef.element+"Starting");
                  DownloaderDelegate.INSTANCE.setParseLoading(false);

                  downloadButton.setText((String) statusRef.element+"Created");
                  String mark="dlg_new_task";
                  FileUtils.startTask(task, mark, true, true,true );
                  downloadButton.setText((String) statusRef.element+"Done");
                  DownloaderDelegate.INSTANCE.getOnDoneCallback().invoke();
                }
                // dismiss
                dialog.dismiss();
              }
              downloadButton.setEnabled(true);
            }
          }
        }));
      }
    } catch (Throwable thrown) {
      // onClick cannot declare checked exceptions, so rethrow lets any throwable leave unchanged
      // rather than wrapped.
      throw rethrow(thrown);
    }
  }

  /**
   * The play and close views are accepted to keep the same argument list as SubmitClickListener,
   * but are not stored.
   */
  public DownloadClickListener(AlertDialog dialog, DownloadDialogBuilder owner, ImageView downloadPlayVideo, TextView download, EditText titleVideo, Ref.ObjectRef status, ImageView btnClose) {
    this.dialog = dialog;
    this.owner = owner;
    this.downloadButton = download;
    this.titleField = titleVideo;
    this.statusRef = status;
  }

  // rethrows checked exceptions unchanged
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
    // return type never yields a value and only lets callers write throw.
    throw (T) thrown;
  }
}
