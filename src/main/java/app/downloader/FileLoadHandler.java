/*
 * Receives directory results from the file picker for a BaseFileLoader. It logs them, empties the
 * loader's file list, then launches a DelayedRun job in GlobalScope with zero delay. The job is
 * built from a callback holding the directories and a second action tied to this handler.
 */
package app.downloader;

import app.media.extract.DelayedRun;

import com.vincent.filepicker.filter.entity.BaseFile;

import java.util.List;

import kotlinx.coroutines.GlobalScope;

import unnamed.CallbackAction;
import unnamed.LogMessageSupplier;
import unnamed.KindedAction;

public final class FileLoadHandler<T extends BaseFile> implements com.vincent.filepicker.filter.callback.FilterResultCallback<T> {
    public final BaseFileLoader loader;

    public FileLoadHandler(BaseFileLoader loader, androidx.fragment.app.FragmentActivity act) {
        this.loader = loader;
    }

    @Override
    public final void deliverResults(List<com.vincent.filepicker.filter.entity.Directory<T>> files) {
        this.loader.logger.log(new LogMessageSupplier(73, files));
        // Cleared before the job starts, so entries from an earlier delivery do not remain.
        this.loader.files.clear();
        app.util.FileUtils.launch(GlobalScope.INSTANCE, null, null, new DelayedRun(new CallbackAction(19, this, files), (long) 0, new KindedAction(12, this), null), 3, null);
    }
}
