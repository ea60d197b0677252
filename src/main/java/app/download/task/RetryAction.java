package app.download.task;

import j2.p;
import j2.v.c.j;

/**
 * Same as ResumeRetryAction but without refreshing the task. Only the status text and the listener
 * are updated.
 */
public final class RetryAction extends j implements j2.v.b.a {
    public final ErrorLogAction $updateStatus;
    public final com.liulishuo.okdownload.DownloadTask $task;

    @Override
    public Object invoke() {
        this.$updateStatus.updateStatusText();
        TaskDownloadListener.INSTANCE.getOnTaskUpdated().a(this.$task);
        return p.a;
    }

    public RetryAction(ErrorLogAction errorLogAction, j2.v.c.r cause, com.liulishuo.okdownload.DownloadTask downloadTask, j2.v.c.t stateRef) {
        super(0);
        this.$updateStatus = errorLogAction;
        this.$task = downloadTask;
    }
}
