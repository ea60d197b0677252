package app.download.pause;

import app.download.task.TaskDownloadListener;

import com.lanmetec.downloader.room.FileEntity;

import f2.i.a.p;
import f2.j.a.e;
import f2.j.a.g;
import f2.j.a.i;
import f2.j.a.j.f.c;
import f2.j.a.j.i.o;

import java.util.HashMap;

import k2.a.v0;

import unnamed.DebugLogSupplier;
import unnamed.LogMessageSupplier;

/**
 * View state for one download task: status, progress text and pause flag, refreshed on demand.
 */
public final class DownloadTaskState {
    public boolean busy;
    public FileEntity entity;
    public final int maxRetries = 8;
    public final e mTask;
    public boolean ready;
    public String progressText = "-/-";
    public HashMap<Integer, Long> progressMap = new HashMap();
    public boolean selected;
    public String statusText = "";
    public c taskInfo;
    public i status = i.UNKNOWN;
    public int retryCount;

    public DownloadTaskState(e mTask) {
        this.mTask = mTask;
    }

    public final void setStatusText(String str) {
        this.statusText = str;
    }

    public final DownloadTaskState refreshStatus() {
        // A call made while a refresh is running only logs and returns the current state.
        if (this.busy) {
            TaskDownloadListener.INSTANCE.getLogger().log(DebugLogSupplier.refreshingStatus);
        } else {
            try {
                this.busy = true;
                TaskDownloadListener.INSTANCE.getLogger().log(DebugLogSupplier.refreshingStatusEnd);
                e downloadTask = this.mTask;
                // a task that is not completed may still be pending or running
                i status = p.d(downloadTask);
                // A completed status is kept as is; otherwise the pending check wins over the
                // running check.
                if (status != i.COMPLETED) {
                    o statusChecker = g.a().a;
                    if (statusChecker.f(downloadTask)) {
                        status = i.PENDING;
                    } else if (statusChecker.g(downloadTask)) {
                        status = i.RUNNING;
                    }
                }
                e2.t.a.a(status, "StatusUtil.getStatus(mTask)");
                this.status = status;
                TaskDownloadListener.INSTANCE.getLogger().log(DebugLogSupplier.refreshingBreakPoint);
                TaskDownloadListener.INSTANCE.getLogger().log(DebugLogSupplier.refreshingBreakPointEnd);
                f2.j.a.j.f.g taskMap = g.a().c;
                // With no info known for this task, the progress text keeps its previous value.
                c info = taskMap.get(taskMap.a(this.mTask));
                this.taskInfo = info != null ? info.a() : null;
                TaskDownloadListener.INSTANCE.getLogger().log(DebugLogSupplier.refreshingDone);
                c downloadInfo = this.taskInfo;
                String format;
                if (downloadInfo != null) {
                    downloadInfo.e();
                    // A total of zero or less means the size is unknown, so "-/-" is shown;
                    // otherwise it shows current/total, both formatted as sizes.
                    if (downloadInfo.d() > 0L) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(f2.j.a.j.e.a(downloadInfo.e(), false));
                        sb2.append("/");
                        sb2.append(f2.j.a.j.e.a(downloadInfo.d(), false));
                        format = sb2.toString();
                    } else {
                        format = "-/-";
                    }
                    this.progressText = format;
                }
                this.busy = false;
            } catch (Exception e) {
                TaskDownloadListener.INSTANCE.getLogger().logError(new LogMessageSupplier(77, e));
            }
            TaskDownloadListener.INSTANCE.getLogger().log(DebugLogSupplier.initView);
        }
        return this;
    }

    /**
     * The flag is stored on the entity only when one is attached; the job is launched even without
     * an entity.
     */
    public final void setPaused(boolean z) {
        FileEntity fileEntity = this.entity;
        if (fileEntity != null) {
            fileEntity.setPause(z);
        }
        p.a(v0.a, null, null, new SetPauseCoroutine(this, null), 3, null);
    }

    /**
     * With no entity attached, the task counts as not paused.
     */
    public final boolean isPaused() {
        FileEntity fileEntity = this.entity;
        return fileEntity != null ? fileEntity.getPause() : false;
    }
}
