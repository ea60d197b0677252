package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.exception.ServerCanceledException;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import kotlinx.coroutines.GlobalScope;

import app.download.pause.DownloadTaskState;
import app.downloader.DownloaderDelegate;
import app.downloader.StringRes;
import app.media.extract.AppResources;
import app.media.extract.DelayedRun;
import app.media.extract.EventLogger;
import app.text.Strings;
import app.util.FileUtils;

import com.lanmetec.downloader.room.FileEntity;

import java.util.List;
import java.util.Map;

import unnamed.DebugLogSupplier2;
import app.download.task.DeferredAction;
import unnamed.LogMessageSupplier;
import unnamed.EmptyAction;
import unnamed.NonNullCheckAction;

/**
 * Listener shared by all tasks. Status text, pause flag and retry count live in each task's
 * DownloadTaskState.
 */
public final class TaskDownloadListener extends DownloadListener4WithSpeed {
    public static final TaskDownloadListener INSTANCE = new TaskDownloadListener();
    public static final EventLogger logger = new EventLogger("DownloadListener");
    /**
     * These are placeholders until bindAdapter installs the adapter callbacks. The setters reject
     * null.
     */
    public static j2.v.b.b<? super DownloadTask, j2.p> onTaskChanged = NonNullCheckAction.zeroInstance;
    public static j2.v.b.b<? super DownloadTask, j2.p> onTaskUpdated = NonNullCheckAction.oneInstance;

    @Override
    public void blockEnd(DownloadTask downloadTask, int i, BlockInfo block, SpeedCalculator blockSpeed) {
        if (downloadTask == null) {
            e2.t.a.a("task");
            throw null;
        } else if (blockSpeed == null) {
            e2.t.a.a("blockSpeed");
            throw null;
        }
    }

    @Override
    public void connectStart(DownloadTask downloadTask, int i, Map<String, List<String>> map) {
        if (downloadTask == null) {
            e2.t.a.a("task");
            throw null;
        } else if (map != null) {
            logger.debug(new LogMessageSupplier(121, downloadTask));
        } else {
            e2.t.a.a("requestHeaderFields");
            throw null;
        }
    }

    @Override
    public void connectEnd(DownloadTask downloadTask, int i, int i2, Map<String, List<String>> map) {
        if (downloadTask == null) {
            e2.t.a.a("task");
            throw null;
        } else if (map != null) {
            logger.debug(new LogMessageSupplier(120, downloadTask));
        } else {
            e2.t.a.a("responseHeaderFields");
            throw null;
        }
    }

    public final void setOnTaskUpdated(j2.v.b.b<? super DownloadTask, j2.p> listener) {
        if (listener != null) {
            onTaskUpdated = listener;
        } else {
            e2.t.a.a("<set-?>");
            throw null;
        }
    }

    @Override
    public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        if (task == null) {
            e2.t.a.a("task");
            throw null;
        } else if (info == null) {
            e2.t.a.a("info");
            throw null;
        } else if (model != null) {
            // fromBreakpoint chooses the resume text over the start text.
            FileUtils.taskState(task).setStatusText(AppResources.INSTANCE.getString(fromBreakpoint ? StringRes.status_download_ready_resume : StringRes.status_download_ready_start));
            logger.debug(new LogMessageSupplier(122, task));
            onTaskUpdated.a(task);
        } else {
            e2.t.a.a("model");
            throw null;
        }
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
        if (task == null) {
            e2.t.a.a("task");
            throw null;
        } else if (taskSpeed != null) {
            DownloadTaskState state = FileUtils.taskState(task);
            if (state != null) {
                // b() is called before c is read and again after it. c feeds both the "/s" text
                // and the retry reset below.
                long bytesPerSecond = taskSpeed.getInstantBytesPerSecondAndFlush();
                StringBuilder sb = new StringBuilder();
                sb.append(Util.humanReadableBytes(bytesPerSecond, true));
                sb.append("/s");
                state.statusText = String.valueOf(sb.toString());
                taskSpeed.flush();
                // Any progress with nonzero speed clears retryCount, so the limit counts only
                // consecutive failures.
                if (bytesPerSecond > 0 && currentOffset > 0) {
                    state.retryCount = 0;
                }
                // p() runs on every progress callback while the state stays paused.
                if (state.isPaused()) {
                    task.cancel();
                }
                logger.debug(new ProgressMessage(state, taskSpeed, currentOffset, task));
            }
            // Listeners are notified even when the task has no state.
            onTaskUpdated.a(task);
        } else {
            e2.t.a.a("taskSpeed");
            throw null;
        }
    }

    @Override
    public void progressBlock(DownloadTask downloadTask, int i, long blockOffset, SpeedCalculator blockSpeed) {
        if (downloadTask == null) {
            e2.t.a.a("task");
            throw null;
        } else if (blockSpeed == null) {
            e2.t.a.a("blockSpeed");
            throw null;
        } else if (FileUtils.taskState(downloadTask).isPaused()) {
            downloadTask.cancel();
        }
        logger.debug(new LogMessageSupplier(123, downloadTask));
        // Each block's latest offset replaces its previous value under the block index.
        Long put = FileUtils.taskState(downloadTask).progressMap.put(i, Long.valueOf(blockOffset));
        onTaskUpdated.a(downloadTask);
    }

    public final void trackEvent(String event, DownloadTask task, boolean error) {
        if (event == null) {
            e2.t.a.a("event");
            throw null;
        }
        if (task == null) {
            e2.t.a.a("task");
            throw null;
        }
        // Any exception is swallowed, so tracking cannot break a download callback.
        try {
            FileEntity fileInfo = FileUtils.taskState(task).entity;
            String website;
            if (fileInfo == null || (website = fileInfo.getWebsite()) == null) {
                website = "";
            }
            // Nothing is sent unless the website passes both checks. A missing website becomes "".
            if (!j2.b0.o.b(website) && FileUtils.isUrl(website)) {
                String host = FileUtils.hostOf(website);
                EventLogger.track$default(logger, "watch",
                        FileUtils.mapOf(new j2.g[]{new j2.g("type", event), new j2.g("host", host), new j2.g("url", website)}),
                        false, 4);
                // For example, event "error404" on host "h" also sends host "h_error404" and the
                // URL with "_error404" appended.
                if (error) {
                    EventLogger.track$default(logger, "watch_error",
                            FileUtils.mapOf(new j2.g[]{new j2.g("type", event), new j2.g("host", host + "_" + event),
                            new j2.g("url", website + "_" + event)}), false, 4);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void setOnTaskChanged(j2.v.b.b<? super DownloadTask, j2.p> listener) {
        if (listener != null) {
            onTaskChanged = listener;
        } else {
            e2.t.a.a("<set-?>");
            throw null;
        }
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception exception, SpeedCalculator taskSpeed) {
        if (task == null) {
            e2.t.a.a("task");
            throw null;
        } else if (cause == null) {
            e2.t.a.a("cause");
            throw null;
        } else if (taskSpeed != null) {
            logger.debug(new DebugLogSupplier2(5, cause, exception, task));
            // This runs at every end except COMPLETED. That case hands the task to completeTask
            // and swaps this for a no-op.
            j2.v.b.a onComplete = new DeferredAction(21, task);
            j2.v.c.t info = new j2.v.c.t();
            info.a = FileUtils.taskState(task);
            if (cause == EndCause.COMPLETED) {
                trackEvent("succeed", task, false);
                FileDownloadTaskMgr.INSTANCE.completeTask(task, new DeferredAction(19, task));
                onComplete = EmptyAction.zeroInstance;
            } else if (((DownloadTaskState) info.a).isPaused()) {
                trackEvent("pause", task, false);
                ((DownloadTaskState) info.a).setStatusText(AppResources.INSTANCE.getString(StringRes.status_download_pause));
            } else {
                DownloadTaskState state = (DownloadTaskState) info.a;
                // The limit is checked before this failure is counted. For example, with
                // maxRetries 3, the end that sees retryCount 3 pauses instead of retrying.
                if (state.retryCount >= state.maxRetries) {
                    trackEvent("try too much time", task, false);
                    ((DownloadTaskState) info.a).setStatusText(AppResources.INSTANCE.getString(StringRes.status_download_fail_times) + " : " + ((DownloadTaskState) info.a).maxRetries);
                    ((DownloadTaskState) info.a).setPaused(true);
                } else if (cause == EndCause.SAME_TASK_BUSY) {
                    ((DownloadTaskState) info.a).setStatusText(AppResources.INSTANCE.getString(StringRes.status_download_busy));
                } else if (cause == EndCause.PRE_ALLOCATE_FAILED) {
                    trackEvent("allocate_failed", task, true);
                    ((DownloadTaskState) info.a).setStatusText(AppResources.INSTANCE.getString(StringRes.status_download_allocate_fail));
                } else if (cause == EndCause.FILE_BUSY) {
                    ((DownloadTaskState) info.a).setStatusText(AppResources.INSTANCE.getString(StringRes.status_download_file_busy));
                } else {
                    // The busy and allocation causes above only set text. Only this branch counts
                    // a retry and schedules one.
                    j2.v.c.r errorCode = new j2.v.c.r();
                    errorCode.a = 0;
                    // Only ServerCanceledException carries a code. Any other exception keeps 0 and
                    // takes the below-400 branch.
                    if (exception instanceof ServerCanceledException) {
                        errorCode.a = ((ServerCanceledException) exception).getResponseCode();
                    }
                    DownloadTaskState failedState = (DownloadTaskState) info.a;
                    INSTANCE.trackEvent(Strings.builder("error").append(errorCode.a).toString(), task, true);
                    j2.v.c.t retryAction = new j2.v.c.t();
                    retryAction.a = EmptyAction.zeroInstance;
                    failedState.retryCount++;
                    // Codes of 400 and up select and pause the task and refresh its text through
                    // ErrorLogAction. Lower codes restart the task through RetryErrorNotifier.
                    if (errorCode.a >= 400) {
                        failedState.selected = true;
                        ((DownloadTaskState) info.a).setPaused(true);
                        ErrorLogAction updateStatus = new ErrorLogAction(failedState, errorCode, task, info);
                        // Parser visibility decides whether the task is also refreshed before
                        // listeners are notified.
                        retryAction.a = DownloaderDelegate.INSTANCE.isParserShowing()
                                ? new ResumeRetryAction(updateStatus, errorCode, task, info)
                                : new RetryAction(updateStatus, errorCode, task, info);
                    } else {
                        failedState.selected = false;
                        failedState.setStatusText(AppResources.INSTANCE.getString(StringRes.status_download_fail) + " " + errorCode.a + ", "
                                + AppResources.INSTANCE.getString(StringRes.status_download_number_retry) + ":" + failedState.retryCount);
                        retryAction.a = new RetryErrorNotifier(errorCode, task, info);
                    }
                    // Run the chosen retry action after 3 seconds
                    DeferredAction runRetry = new DeferredAction(20, retryAction);
                    EmptyAction runner = EmptyAction.zeroInstance;
                    FileUtils.launch(GlobalScope.INSTANCE, null, null, new DelayedRun(runner, 3000L, runRetry, null), 3, null);
                }
            }
            // Runs after the status text is set, in every branch.
            onComplete.invoke();
            logger.debug(new DebugLogSupplier2(6, cause, exception, task));
        } else {
            e2.t.a.a("taskSpeed");
            throw null;
        }
    }

    @Override
    public void taskStart(DownloadTask task) {
        if (task != null) {
            DownloadTaskState state = FileUtils.taskState(task);
            // Clears selected, which the error path for codes of 400 and up sets, and resets the
            // text.
            state.selected = false;
            state.statusText = "starting";
            onTaskUpdated.a(task);
            trackEvent("start", task, false);
            logger.debug(new LogMessageSupplier(124, task));
            return;
        }
        e2.t.a.a("task");
        throw null;
    }

    public final EventLogger getLogger() {
        return logger;
    }

    /**
     * The fields are stored with "? super" types, so the getters cast back to the exact type.
     */
    public final j2.v.b.b<DownloadTask, j2.p> getOnTaskChanged() {
        return (j2.v.b.b<DownloadTask, j2.p>) onTaskChanged;
    }

    public final j2.v.b.b<DownloadTask, j2.p> getOnTaskUpdated() {
        return (j2.v.b.b<DownloadTask, j2.p>) onTaskUpdated;
    }
}
