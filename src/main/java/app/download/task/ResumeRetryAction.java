package app.download.task;

import app.util.FileUtils;

import j2.p;
import j2.v.c.j;

/**
 * This retry path is used while the parser is visible. It updates the status text, refreshes the
 * task, then notifies listeners.
 */
public final class ResumeRetryAction extends j implements j2.v.b.a {
    public final ErrorLogAction $updateStatus;
    public final com.liulishuo.okdownload.DownloadTask $task;

    @Override
    public Object invoke() {
        this.$updateStatus.updateStatusText();
        FileUtils.refreshTask(this.$task);
        TaskDownloadListener.INSTANCE.getOnTaskUpdated().a(this.$task);
        return p.a;
    }

    public ResumeRetryAction(ErrorLogAction errorLogAction, j2.v.c.r cause, com.liulishuo.okdownload.DownloadTask downloadTask, j2.v.c.t stateRef) {
        super(0);
        this.$updateStatus = errorLogAction;
        this.$task = downloadTask;
    }
}
