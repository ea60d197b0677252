/*
 * Base for file loaders, holding the gathered DirectoryItem list, a loading flag and a one-shot
 * completion callback. A subclass's loadFiles starts the query. startLoading marks the loader
 * busy, and finish clears the flag, logs, and passes the files to onComplete.
 */
package app.downloader;

import app.media.model.DirectoryItem;
import app.media.extract.EventLogger;

import com.vincent.filepicker.filter.entity.BaseFile;

import java.util.ArrayList;

import unnamed.NonNullCheckAction;
import unnamed.DebugLogSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseFileLoader<T extends BaseFile> {
    public final EventLogger logger = new EventLogger("media_loader|file_loader|" + getClass().getSimpleName());
    public ArrayList<DirectoryItem> files = new ArrayList();
    public boolean loading;
    /**
     * Starts as a placeholder until a caller assigns the real completion handler.
     */
    public Function1<? super ArrayList<DirectoryItem>, Unit> onComplete = NonNullCheckAction.zeroInstance;

    public abstract void loadFiles(androidx.fragment.app.FragmentActivity act, FileLoadHandler<T> callback);

    public final void finish() {
        synchronized (this) {
            this.loading = false;
        }
        this.logger.log(DebugLogSupplier.loadDoneInvoke);
        this.onComplete.invoke(this.files);
        // Swapping the callback after the call means a second finish does not run the earlier
        // handler again.
        this.onComplete = NonNullCheckAction.oneInstance;
    }

    public final void startLoading() {
        synchronized (this) {
            this.loading = true;
        }
    }
}
