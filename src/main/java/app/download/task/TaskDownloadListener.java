/*
 * OkDownload listener that turns engine callbacks into per-task UI state, analytics events and
 * retry scheduling. Most callbacks get the task's DownloadTaskState through FileUtils.taskState
 * and update its status text, pause flag, retry count or block progress. They then pass the task
 * to the static onTaskUpdated callback, which TaskRegistry.bindAdapter points at the list adapter.
 * progress and progressBlock enforce a pause by cancelling the task. taskEnd then sorts each
 * ending into completion, pause, exhausted retries, a busy or allocation cause, or an error that
 * schedules a retry after a delay.
 */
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
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class TaskDownloadListener extends DownloadListener4WithSpeed {
    public static final TaskDownloadListener INSTANCE = new TaskDownloadListener();
    public static final EventLogger logger = new EventLogger("DownloadListener");
    /**
     * These defaults stay in place until bindAdapter or the setters replace them. The getters
     * always return whichever callback is current.
     */
    public static Function1<? super DownloadTask, Unit> onTaskChanged = NonNullCheckAction.zeroInstance;
    public static Function1<? super DownloadTask, Unit> onTaskUpdated = NonNullCheckAction.oneInstance;

    @Override
    public void blockEnd(DownloadTask downloadTask, int i, BlockInfo block, SpeedCalculator blockSpeed) {
        if (downloadTask == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        } else if (blockSpeed == null) {
            Intrinsics.checkNotNullParameter(null, "blockSpeed");
            throw null;
        }
    }

    @Override
    public void connectStart(DownloadTask downloadTask, int i, Map<String, List<String>> map) {
        if (downloadTask == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        } else if (map != null) {
            logger.debug(new LogMessageSupplier(121, downloadTask));
        } else {
            Intrinsics.checkNotNullParameter(null, "requestHeaderFields");
            throw null;
        }
    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
        if (task == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        } else if (responseHeaderFields != null) {
            logger.debug(new LogMessageSupplier(120, task));
        } else {
            Intrinsics.checkNotNullParameter(null, "responseHeaderFields");
            throw null;
        }
    }

    public final void setOnTaskUpdated(Function1<? super DownloadTask, Unit> listener) {
        if (listener != null) {
            onTaskUpdated = listener;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    @Override
    public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        if (task == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        } else if (info == null) {
            Intrinsics.checkNotNullParameter(null, "info");
            throw null;
        } else if (model != null) {
            FileUtils.taskState(task).setStatusText(AppResources.INSTANCE.getString(fromBreakpoint ? StringRes.status_download_ready_resume : StringRes.status_download_ready_start));
            logger.debug(new LogMessageSupplier(122, task));
            onTaskUpdated.invoke(task);
        } else {
            Intrinsics.checkNotNullParameter(null, "model");
            throw null;
        }
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
        if (task == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        } else if (taskSpeed != null) {
            DownloadTaskState state = FileUtils.taskState(task);
            // A missing state is tolerated here: the state updates are skipped, but onTaskUpdated
            // still runs.
            if (state != null) {
                long bytesPerSecond = taskSpeed.getInstantBytesPerSecondAndFlush();
                StringBuilder sb = new StringBuilder();
                // Example: 1536 bytes per second become "1.5 kB/s", because si=true makes
                // humanReadableBytes divide by 1000.
                sb.append(Util.humanReadableBytes(bytesPerSecond, true));
                sb.append("/s");
                state.statusText = String.valueOf(sb.toString());
                taskSpeed.flush();
                // Any real progress resets retryCount to 0. maxRetries therefore limits
                // consecutive failed attempts, not failures over the task's whole life.
                if (bytesPerSecond > 0 && currentOffset > 0) {
                    state.retryCount = 0;
                }
                // This is where a pause takes effect. The cancelled task later reaches taskEnd,
                // whose paused branch sets the pause status without counting a failure.
                if (state.isPaused()) {
                    task.cancel();
                }
                logger.debug(new ProgressMessage(state, taskSpeed, currentOffset, task));
            }
            onTaskUpdated.invoke(task);
        } else {
            Intrinsics.checkNotNullParameter(null, "taskSpeed");
            throw null;
        }
    }

    @Override
    public void progressBlock(DownloadTask downloadTask, int i, long blockOffset, SpeedCalculator blockSpeed) {
        if (downloadTask == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        } else if (blockSpeed == null) {
            Intrinsics.checkNotNullParameter(null, "blockSpeed");
            throw null;
        } else if (FileUtils.taskState(downloadTask).isPaused()) {
            downloadTask.cancel();
        }
        logger.debug(new LogMessageSupplier(123, downloadTask));
        Long put = FileUtils.taskState(downloadTask).progressMap.put(i, Long.valueOf(blockOffset));
        onTaskUpdated.invoke(downloadTask);
    }

    /**
     * Sends a "watch" event with the task's website and host. When error is true it also sends
     * "watch_error", with the event name appended to both host and url. The null checks run
     * outside the try block, but any exception inside it is swallowed, so a tracking failure
     * cannot escape into a download callback.
     */
    public final void trackEvent(String event, DownloadTask task, boolean error) {
        if (event == null) {
            Intrinsics.checkNotNullParameter(null, "event");
            throw null;
        }
        if (task == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        }
        try {
            FileEntity fileInfo = FileUtils.taskState(task).entity;
            String website;
            // A missing entity or website becomes an empty string, which the isBlank check then
            // rejects, so no event is sent.
            if (fileInfo == null || (website = fileInfo.getWebsite()) == null) {
                website = "";
            }
            if (!StringsKt.isBlank(website) && FileUtils.isUrl(website)) {
                String host = FileUtils.hostOf(website);
                EventLogger.track$default(logger, "watch",
                        FileUtils.mapOf(new Pair[]{new Pair("type", event), new Pair("host", host), new Pair("url", website)}),
                        false, 4);
                if (error) {
                    // Example: event "error404" and host h give host "h_error404" in the error
                    // event.
                    EventLogger.track$default(logger, "watch_error",
                            FileUtils.mapOf(new Pair[]{new Pair("type", event), new Pair("host", host + "_" + event),
                            new Pair("url", website + "_" + event)}), false, 4);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void setOnTaskChanged(Function1<? super DownloadTask, Unit> listener) {
        if (listener != null) {
            onTaskChanged = listener;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception exception, SpeedCalculator taskSpeed) {
        if (task == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        } else if (cause == null) {
            Intrinsics.checkNotNullParameter(null, "cause");
            throw null;
        } else if (taskSpeed != null) {
            logger.debug(new DebugLogSupplier2(5, cause, exception, task));
            // This is the follow-up for endings other than completion. The completed branch
            // replaces it with an empty action, because completeTask gets its own deferred action.
            Function0 onComplete = new DeferredAction(21, task);
            Ref.ObjectRef info = new Ref.ObjectRef();
            info.element = FileUtils.taskState(task);
            // Only COMPLETED counts as success; every other cause falls through to the checks
            // below.
            if (cause == EndCause.COMPLETED) {
                trackEvent("succeed", task, false);
                FileDownloadTaskMgr.INSTANCE.completeTask(task, new DeferredAction(19, task));
                onComplete = EmptyAction.zeroInstance;
            } else if (((DownloadTaskState) info.element).isPaused()) {
                trackEvent("pause", task, false);
                ((DownloadTaskState) info.element).setStatusText(AppResources.INSTANCE.getString(StringRes.status_download_pause));
            } else {
                DownloadTaskState state = (DownloadTaskState) info.element;
                // When the retry budget is used up, the task is paused with a status that names
                // maxRetries, and no retry is scheduled. Example: maxRetries 5 with retryCount 5
                // ends here, whatever the cause. This check also runs before the busy and
                // allocation checks.
                if (state.retryCount >= state.maxRetries) {
                    trackEvent("try too much time", task, false);
                    ((DownloadTaskState) info.element).setStatusText(AppResources.INSTANCE.getString(StringRes.status_download_fail_times) + " : " + ((DownloadTaskState) info.element).maxRetries);
                    ((DownloadTaskState) info.element).setPaused(true);
                } else if (cause == EndCause.SAME_TASK_BUSY) {
                    ((DownloadTaskState) info.element).setStatusText(AppResources.INSTANCE.getString(StringRes.status_download_busy));
                } else if (cause == EndCause.PRE_ALLOCATE_FAILED) {
                    // Of the causes that get no retry, only a failed pre-allocation is tracked as
                    // an error event. The busy causes only set a status.
                    trackEvent("allocate_failed", task, true);
                    ((DownloadTaskState) info.element).setStatusText(AppResources.INSTANCE.getString(StringRes.status_download_allocate_fail));
                } else if (cause == EndCause.FILE_BUSY) {
                    ((DownloadTaskState) info.element).setStatusText(AppResources.INSTANCE.getString(StringRes.status_download_file_busy));
                } else {
                    Ref.IntRef errorCode = new Ref.IntRef();
                    errorCode.element = 0;
                    // Only ServerCanceledException carries a code. Any other exception keeps 0 and
                    // takes the below-400 branch.
                    if (exception instanceof ServerCanceledException) {
                        errorCode.element = ((ServerCanceledException) exception).getResponseCode();
                    }
                    DownloadTaskState failedState = (DownloadTaskState) info.element;
                    // The event name is "error" followed by the code, such as "error404", or
                    // "error0" when there is no server code.
                    INSTANCE.trackEvent(Strings.builder("error").append(errorCode.element).toString(), task, true);
                    Ref.ObjectRef retryAction = new Ref.ObjectRef();
                    retryAction.element = EmptyAction.zeroInstance;
                    // The count goes up before the branch, so the status text below already
                    // includes this attempt.
                    failedState.retryCount++;
                    // Codes of 400 and above select and pause the task, and the retry only
                    // rewrites the status and the row. Lower codes, 0 included, leave the pause
                    // flag as it was and start the task again through RetryErrorNotifier. Example:
                    // a 404 is paused, while a connection error with code 0 is restarted after the
                    // delay.
                    if (errorCode.element >= 400) {
                        failedState.selected = true;
                        ((DownloadTaskState) info.element).setPaused(true);
                        ErrorLogAction updateStatus = new ErrorLogAction(failedState, errorCode, task, info);
                        // ResumeRetryAction also refreshes the task itself; RetryAction only
                        // refreshes the status and the row.
                        retryAction.element = DownloaderDelegate.INSTANCE.isParserShowing()
                                ? new ResumeRetryAction(updateStatus, errorCode, task, info)
                                : new RetryAction(updateStatus, errorCode, task, info);
                    } else {
                        failedState.selected = false;
                        // Example: code 0 with retryCount 1 gives "<fail> 0, <retry>:1".
                        failedState.setStatusText(AppResources.INSTANCE.getString(StringRes.status_download_fail) + " " + errorCode.element + ", "
                                + AppResources.INSTANCE.getString(StringRes.status_download_number_retry) + ":" + failedState.retryCount);
                        retryAction.element = new RetryErrorNotifier(errorCode, task, info);
                    }
                    // Run the chosen retry action after 3 seconds
                    DeferredAction runRetry = new DeferredAction(20, retryAction);
                    EmptyAction runner = EmptyAction.zeroInstance;
                    // The delay runs in GlobalScope, so the retry still fires if the screen that
                    // started the download has gone. Nothing here cancels it.
                    FileUtils.launch(GlobalScope.INSTANCE, null, null, new DelayedRun(runner, 3000L, runRetry, null), 3, null);
                }
            }
            // This runs for every ending. On completion it is the empty action, so nothing
            // happens.
            onComplete.invoke();
            logger.debug(new DebugLogSupplier2(6, cause, exception, task));
        } else {
            Intrinsics.checkNotNullParameter(null, "taskSpeed");
            throw null;
        }
    }

    @Override
    public void taskStart(DownloadTask task) {
        if (task != null) {
            DownloadTaskState state = FileUtils.taskState(task);
            state.selected = false;
            state.statusText = "starting";
            onTaskUpdated.invoke(task);
            trackEvent("start", task, false);
            logger.debug(new LogMessageSupplier(124, task));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "task");
        throw null;
    }

    public final EventLogger getLogger() {
        return logger;
    }

    /**
     * The getter casts the wildcard field type to a concrete one, without a check.
     */
    public final Function1<DownloadTask, Unit> getOnTaskChanged() {
        return (Function1<DownloadTask, Unit>) onTaskChanged;
    }

    public final Function1<DownloadTask, Unit> getOnTaskUpdated() {
        return (Function1<DownloadTask, Unit>) onTaskUpdated;
    }
}
