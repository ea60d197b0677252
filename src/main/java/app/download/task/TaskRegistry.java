/*
 * Process-wide registry of download tasks and their DownloadTaskState, held in two static maps.
 * bindAdapter connects TaskDownloadListener's callbacks to a list adapter. reparseTask builds a
 * replacement task for changed file info and moves the old task's breakpoint data over to it.
 * removeTask clears a task's entries in both maps.
 */
package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import me.drakeet.multitype.MultiTypeAdapter;

import app.download.pause.DownloadTaskState;
import app.media.extract.Analytics;
import app.media.extract.EventLogger;
import app.util.FileUtils;

import com.lanmetec.downloader.room.FileEntity;

import java.util.HashMap;

import unnamed.DebugLogSupplier2;
import unnamed.TaskResultAction;
import unnamed.UiTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TaskRegistry {
    public static final TaskRegistry INSTANCE = new TaskRegistry();
    /**
     * downloadInfos is keyed by the task key (filename plus id), while tasks is keyed by whatever
     * key the caller uses. removeTask converts from the second to the first.
     */
    public static HashMap<String, DownloadTaskState> downloadInfos = new HashMap<>();
    public static HashMap<String, DownloadTask> tasks = new HashMap<>();
    public static final EventLogger logger = new EventLogger("process");

    /**
     * Per-task updates go to a TaskAdapterCallback that redraws one row, while onTaskChanged wraps
     * refreshAll to redraw the whole list. Calling this again replaces the earlier binding,
     * because each listener callback is a single static slot.
     */
    public final void bindAdapter(MultiTypeAdapter adapter, Function0<Unit> refreshAll) {
        if (adapter == null) {
            Intrinsics.checkNotNullParameter(null, "adapter");
            throw null;
        } else if (refreshAll != null) {
            TaskAdapterCallback adapterCallback = new TaskAdapterCallback(adapter);
            TaskDownloadListener.INSTANCE.setOnTaskUpdated(new TaskResultAction(0, adapterCallback));
            TaskDownloadListener.INSTANCE.setOnTaskChanged(new TaskResultAction(1, refreshAll));
        } else {
            Intrinsics.checkNotNullParameter(null, "refreshAll");
            throw null;
        }
    }

    public final String computeKey(DownloadTask downloadTask) {
        // Example: filename "a.mp4" with id 12 gives "a.mp4" followed by "12", with no separator.
        return downloadTask.getFilename() + downloadTask.getId();
    }

    public final String computeKey(FileEntity fileInfo) {
        if (fileInfo != null) {
            // The four fields are joined with no separator, and a null field appears as the text
            // "null".
            return fileInfo.getFilename() + fileInfo.getUrl() + fileInfo.getDirectory() + fileInfo.getWebsite();
        }
        Intrinsics.checkNotNullParameter(null, "fileInfo");
        throw null;
    }

    /**
     * Builds a new task from the file info. If the engine's breakpoint store holds info for the
     * old task id, it copies that info under the new id and url, inserts the new task, saves the
     * copy and removes the old entry, so the saved block progress moves to the new task.
     */
    public final DownloadTask reparseTask(FileEntity mFileInfo, DownloadTask oldTask) {
        if (mFileInfo == null) {
            Intrinsics.checkNotNullParameter(null, "mFileInfo");
            throw null;
        } else if (oldTask != null) {
            BreakpointStore store = OkDownload.with().breakpointStore();
            Ref.ObjectRef oldInfo = new Ref.ObjectRef();
            oldInfo.element = store.get(oldTask.getId());
            Ref.ObjectRef newTask = new Ref.ObjectRef();
            newTask.element = FileUtils.createTask(mFileInfo);
            FileUtils.taskState(FileUtils.createTask(mFileInfo)).setPaused(false);
            Analytics.TaskRunner.debug(new DebugLogSupplier2(7, oldInfo, newTask, mFileInfo));
            try {
                BreakpointInfo info = (BreakpointInfo) oldInfo.element;
                if (info != null) {
                    // Carry the old breakpoint info over to the new task
                    BreakpointInfo copiedInfo = info.copyWithReplaceIdAndUrl(((DownloadTask) newTask.element).getId(), mFileInfo.getUrl());
                    // createAndInsert runs before update, so the store already has an entry for
                    // the new id for update to overwrite.
                    store.createAndInsert((DownloadTask) newTask.element);
                    store.update(copiedInfo);
                    // Removing the old entry leaves no progress stored under the old id.
                    store.remove(oldTask.getId());
                }
            } catch (Exception e) {
                Analytics.TaskRunner.log("createReparseTask", e.getMessage());
            }
            return (DownloadTask) newTask.element;
        } else {
            Intrinsics.checkNotNullParameter(null, "oldTask");
            throw null;
        }
    }

    public final void removeTask(String computeKey) {
        if (computeKey != null) {
            // If no task is stored under the given key, the empty string is used as the
            // downloadInfos key.
            DownloadTask task = tasks.get(computeKey);
            String key;
            if (task == null || (key = INSTANCE.computeKey(task)) == null) {
                key = "";
            }
            // Whether each map held a value is recorded before clearing, for the debug message.
            Ref.BooleanRef hadInfo = new Ref.BooleanRef();
            hadInfo.element = downloadInfos.get(key) != null;
            Ref.BooleanRef hadTask = new Ref.BooleanRef();
            hadTask.element = tasks.get(computeKey) != null;
            // Both entries are set to null rather than removed, so later lookups return null while
            // the keys stay in the maps.
            downloadInfos.put(key, null);
            tasks.put(computeKey, null);
            logger.debug(new UiTask(42, hadInfo, hadTask));
        } else {
            Intrinsics.checkNotNullParameter(null, "computeKey");
            throw null;
        }
    }

    public final EventLogger getLogger() {
        return logger;
    }
}
