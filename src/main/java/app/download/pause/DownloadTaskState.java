/*
 * Keeps the display state of one okdownload task: its status, a snapshot of its breakpoint record,
 * a progress string, and selection, pause and retry fields. refreshStatus fills status, taskInfo
 * and progressText in that order. The busy flag makes a call that arrives while another is running
 * return without refreshing. The pause flag is stored on the attached FileEntity, and changing it
 * also launches a background coroutine.
 */
package app.download.pause;

import app.download.task.TaskDownloadListener;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;

import java.util.HashMap;

import kotlinx.coroutines.GlobalScope;

import unnamed.DebugLogSupplier;
import unnamed.LogMessageSupplier;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTaskState {
    /**
     * Set only while refreshStatus runs. It is cleared in a finally block, so an exception cannot
     * leave it stuck.
     */
    public boolean busy;
    public FileEntity entity;
    public final int maxRetries = 8;
    public final DownloadTask mTask;
    public boolean ready;
    /**
     * Shows "-/-" until breakpoint info with a positive total length has been read.
     */
    public String progressText = "-/-";
    public HashMap<Integer, Long> progressMap = new HashMap();
    public boolean selected;
    public String statusText = "";
    /**
     * Holds a copy of the store's breakpoint info. It is null when the store has no record for the
     * task.
     */
    public BreakpointInfo taskInfo;
    /**
     * Stays UNKNOWN until the first refresh completes.
     */
    public StatusUtil.Status status = StatusUtil.Status.UNKNOWN;
    public int retryCount;

    public DownloadTaskState(DownloadTask mTask) {
        this.mTask = mTask;
    }

    public final void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * Returns this, so a call can be chained right after construction. Errors are logged, not
     * thrown.
     */
    public final DownloadTaskState refreshStatus() {
        if (this.busy) {
            TaskDownloadListener.INSTANCE.getLogger().log(DebugLogSupplier.refreshingSkip);
        } else {
            try {
                this.busy = true;
                TaskDownloadListener.INSTANCE.getLogger().log(DebugLogSupplier.refreshingStatus);
                DownloadTask downloadTask = this.mTask;
                // a task that is not completed may still be pending or running
                StatusUtil.Status status = StatusUtil.isCompletedOrUnknown(downloadTask);
                // isCompletedOrUnknown gives only COMPLETED or UNKNOWN. The dispatcher turns
                // UNKNOWN into PENDING or RUNNING when it is queuing or running the task;
                // otherwise it stays UNKNOWN.
                if (status != StatusUtil.Status.COMPLETED) {
                    DownloadDispatcher statusChecker = OkDownload.with().downloadDispatcher();
                    if (statusChecker.isPending(downloadTask)) {
                        status = StatusUtil.Status.PENDING;
                    } else if (statusChecker.isRunning(downloadTask)) {
                        status = StatusUtil.Status.RUNNING;
                    }
                }
                Intrinsics.checkNotNullExpressionValue(status, "StatusUtil.getStatus(mTask)");
                this.status = status;
                TaskDownloadListener.INSTANCE.getLogger().log(DebugLogSupplier.refreshingStatusEnd);
                TaskDownloadListener.INSTANCE.getLogger().log(DebugLogSupplier.refreshingBreakPoint);
                BreakpointStore taskMap = OkDownload.with().breakpointStore();
                // findOrCreateId gives the task's id in the breakpoint store, and get may return
                // null for it.
                BreakpointInfo info = taskMap.get(taskMap.findOrCreateId(this.mTask));
                this.taskInfo = info != null ? info.copy() : null;
                TaskDownloadListener.INSTANCE.getLogger().log(DebugLogSupplier.refreshingBreakPointEnd);
                BreakpointInfo downloadInfo = this.taskInfo;
                String format;
                // With no breakpoint info, progressText keeps whatever it held before.
                if (downloadInfo != null) {
                    downloadInfo.getTotalOffset();
                    // A length of zero or less counts as unknown. For 1536 of 3072 bytes the text
                    // is "1.5 KiB/3.0 KiB".
                    if (downloadInfo.getTotalLength() > 0L) {
                        StringBuilder progress = new StringBuilder();
                        progress.append(Util.humanReadableBytes(downloadInfo.getTotalOffset(), false));
                        progress.append("/");
                        progress.append(Util.humanReadableBytes(downloadInfo.getTotalLength(), false));
                        format = progress.toString();
                    } else {
                        format = "-/-";
                    }
                    this.progressText = format;
                }
            } catch (Exception e) {
                TaskDownloadListener.INSTANCE.getLogger().logError(new LogMessageSupplier(77, e));
            } finally {
                this.busy = false;
            }
            // Logged whether or not the refresh above failed, but not when the call was skipped.
            TaskDownloadListener.INSTANCE.getLogger().log(DebugLogSupplier.initView);
        }
        return this;
    }

    /**
     * With no entity attached, only the coroutine is launched.
     */
    public final void setPaused(boolean paused) {
        FileEntity fileEntity = this.entity;
        if (fileEntity != null) {
            fileEntity.setPause(paused);
        }
        // Launched in GlobalScope, so it is not tied to any screen's lifecycle.
        FileUtils.launch(GlobalScope.INSTANCE, null, null, new SetPauseCoroutine(this, null), 3, null);
    }

    public final boolean isPaused() {
        FileEntity fileEntity = this.entity;
        // Gives false when no entity is attached.
        return fileEntity != null ? fileEntity.getPause() : false;
    }
}
