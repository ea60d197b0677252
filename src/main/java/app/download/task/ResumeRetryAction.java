/*
 * Retry path for HTTP codes of 400 and above while the parser screen is showing. It rewrites the
 * status text through the shared ErrorLogAction, refreshes the task through FileUtils.refreshTask,
 * and then hands the task to the current onTaskUpdated callback so the row redraws.
 */
package app.download.task;

import app.util.FileUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ResumeRetryAction extends Lambda implements Function0 {
    public final ErrorLogAction updateStatus;
    public final com.liulishuo.okdownload.DownloadTask task;

    @Override
    public Object invoke() {
        this.updateStatus.updateStatusText();
        FileUtils.refreshTask(this.task);
        TaskDownloadListener.INSTANCE.getOnTaskUpdated().invoke(this.task);
        return Unit.INSTANCE;
    }

    public ResumeRetryAction(ErrorLogAction errorLogAction, Ref.IntRef cause, com.liulishuo.okdownload.DownloadTask downloadTask, Ref.ObjectRef stateRef) {
        super(0);
        this.updateStatus = errorLogAction;
        this.task = downloadTask;
    }
}
