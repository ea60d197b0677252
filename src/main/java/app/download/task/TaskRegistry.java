package app.download.task;

import app.download.pause.DownloadTaskState;
import app.media.extract.Analytics;
import app.media.extract.EventLogger;
import app.util.FileUtils;

import com.lanmetec.downloader.room.FileEntity;

import java.util.HashMap;

import unnamed.DebugLogSupplier2;
import unnamed.TaskResultAction;
import unnamed.UiTask;

public final class TaskRegistry {
    public static final TaskRegistry INSTANCE = new TaskRegistry();
    public static HashMap<String, DownloadTaskState> downloadInfos = new HashMap<>();
    public static HashMap<String, f2.j.a.e> tasks = new HashMap<>();
    public static final EventLogger logger = new EventLogger("process");

    /**
     * Both arguments are required. Per-task updates go to the adapter callback; whole-list changes
     * go to refreshAll.
     */
    public final void bindAdapter(l2.a.a.d adapter, j2.v.b.a<j2.p> refreshAll) {
        if (adapter == null) {
            e2.t.a.a("adapter");
            throw null;
        } else if (refreshAll != null) {
            TaskAdapterCallback adapterCallback = new TaskAdapterCallback(adapter);
            TaskDownloadListener.INSTANCE.setOnTaskUpdated(new TaskResultAction(0, adapterCallback));
            TaskDownloadListener.INSTANCE.setOnTaskChanged(new TaskResultAction(1, refreshAll));
        } else {
            e2.t.a.a("refreshAll");
            throw null;
        }
    }

    /**
     * The key is f followed by b as plain text, with no separator.
     */
    public final String computeKey(f2.j.a.e downloadTask) {
        return downloadTask.f + downloadTask.b;
    }

    /**
     * The four fields are joined with no separator. A null field becomes the text "null" inside
     * the key.
     */
    public final String computeKey(FileEntity fileInfo) {
        if (fileInfo != null) {
            return fileInfo.getFilename() + fileInfo.getUrl() + fileInfo.getDirectory() + fileInfo.getWebsite();
        }
        e2.t.a.a("fileInfo");
        throw null;
    }

    /**
     * Builds a fresh task from mFileInfo and moves the old task's stored info onto it under the
     * new id and URL.
     */
    public final f2.j.a.e reparseTask(FileEntity mFileInfo, f2.j.a.e oldTask) {
        if (mFileInfo == null) {
            e2.t.a.a("mFileInfo");
            throw null;
        } else if (oldTask != null) {
            f2.j.a.j.f.g store = f2.j.a.g.a().c;
            j2.v.c.t oldInfo = new j2.v.c.t();
            oldInfo.a = store.get(oldTask.b);
            j2.v.c.t newTask = new j2.v.c.t();
            newTask.a = FileUtils.createTask(mFileInfo);
            FileUtils.taskState(FileUtils.createTask(mFileInfo)).setPaused(false);
            Analytics.TaskRunner.debug(new DebugLogSupplier2(7, oldInfo, newTask, mFileInfo));
            try {
                f2.j.a.j.f.c info = (f2.j.a.j.f.c) oldInfo.a;
                if (info != null) {
                    // Carry the old breakpoint info over to the new task
                    f2.j.a.j.f.c copiedInfo = info.a(((f2.j.a.e) newTask.a).b, mFileInfo.getUrl());
                    // The new task and the copied info are stored before the old entry is dropped.
                    store.b((f2.j.a.e) newTask.a);
                    store.a(copiedInfo);
                    store.remove(oldTask.b);
                }
            } catch (Exception e) {
                // Failures are only logged. The new task is returned either way.
                Analytics.TaskRunner.log("createReparseTask", e.getMessage());
            }
            return (f2.j.a.e) newTask.a;
        } else {
            e2.t.a.a("oldTask");
            throw null;
        }
    }

    public final void removeTask(String computeKey) {
        if (computeKey != null) {
            f2.j.a.e task = tasks.get(computeKey);
            String str;
            if (task == null || (str = INSTANCE.computeKey(task)) == null) {
                str = "";
            }
            j2.v.c.p hadInfo = new j2.v.c.p();
            hadInfo.a = downloadInfos.get(str) != null;
            j2.v.c.p hadTask = new j2.v.c.p();
            hadTask.a = tasks.get(computeKey) != null;
            // Entries are set to null rather than removed, so the keys stay in the maps and later
            // lookups return null.
            downloadInfos.put(str, null);
            tasks.put(computeKey, null);
            logger.debug(new UiTask(42, hadInfo, hadTask));
        } else {
            e2.t.a.a("computeKey");
            throw null;
        }
    }

    public final EventLogger getLogger() {
        return logger;
    }
}
