/*
 * Extracts the audio of a downloaded file into an .m4a file in the configured music download
 * folder. It logs the event, builds the output name from the file name, shows a cancelable waiting
 * dialog and creates the folder. It then launches a DetachAudioJob in GlobalScope. The job gets a
 * completion action that refreshes the list and dismisses the dialog, and a progress action bound
 * to the dialog.
 */
package app.home;

import android.view.View;

import app.config.AppConfig;
import app.media.extract.Analytics;
import app.media.extract.AppDialogHelper;
import app.media.extract.DetachAudioJob;
import app.media.extract.EventLogger;
import app.media.extract.AudioExtractor;

import com.lanmetec.downloader.room.FileEntity;

import java.io.File;

import kotlinx.coroutines.GlobalScope;

import unnamed.LogMessageSupplier;
import unnamed.ProgressAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ConvertToAudioAction extends Lambda<Unit> implements Function0<Unit> {
    public final ItemActionHandler this$0;
    public final Object item;
    public final View view;

    public ConvertToAudioAction(ItemActionHandler this$0, Object item, View view, int pos) {
        super(0);
        this.this$0 = this$0;
        this.item = item;
        this.view = view;
    }

    public final Unit invoke() {
        HomeFragment home = this.this$0.host;
        FileEntity file = (FileEntity) this.item;
        View view = this.view;
        // A null view throws before any work starts, and so does a null item below.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (file != null) {
            EventLogger.log$default(home.eventLogger, "video_to_audio", null, 2);
            String filename = file.getFilename();
            // strip the extension
            int dot = StringsKt.lastIndexOf(filename, ".", StringsKt.getLastIndex(filename), false);
            // The check is dot > 0, so a name with no dot (-1) or a leading dot keeps its full
            // text. For example, "clip.v1.mp4" becomes "clip.v1.m4a".
            if (dot > 0) {
                filename = filename.substring(0, dot);
            }
            String outputName = filename + ".m4a";
            AppDialogHelper dialogHelper = new AppDialogHelper();
            dialogHelper.cancelable = true;
            androidx.appcompat.app.AlertDialog dialog = dialogHelper.showMessageDialog(home.getActivity(), "Converting MP4 to M4A ", "Waiting");
            // The dialog may be null. Both actions below accept that.
            if (dialog != null) {
                dialog.show();
            }
            AudioExtractor extractor = new AudioExtractor();
            String input = app.util.FileUtils.getFilePath(file);
            String output = new File(AppConfig.INSTANCE.getCfgApp().getMusicDownloadDir(), outputName).getPath();
            DismissAndRefreshAction onDone = new DismissAndRefreshAction(home, view, dialog);
            ProgressAction onProgress = new ProgressAction(2, home, dialog);
            try {
                // A failure here is only logged with the output path, and the job is still
                // launched.
                new File(AppConfig.INSTANCE.getCfgApp().getMusicDownloadDir()).mkdirs();
            } catch (Exception e) {
                Analytics.logger.logError(new LogMessageSupplier(59, output));
            }
            app.util.FileUtils.launch(GlobalScope.INSTANCE, null, null, new DetachAudioJob(extractor, input, output, (kotlin.jvm.functions.Function0) onDone, onProgress), 3, null);
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
