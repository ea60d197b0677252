/*
 * Retry path for HTTP codes of 400 and above while the parser screen is not showing. It rewrites
 * the status text and notifies onTaskUpdated. Unlike ResumeRetryAction it does not call
 * FileUtils.refreshTask, and nothing here clears the pause flag that taskEnd set.
 */
package app.download.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RetryAction extends Lambda implements Function0 {
    public final ErrorLogAction updateStatus;
    public final com.liulishuo.okdownload.DownloadTask task;

    @Override
    public Object invoke() {
        this.updateStatus.updateStatusText();
        TaskDownloadListener.INSTANCE.getOnTaskUpdated().invoke(this.task);
        return Unit.INSTANCE;
    }

    public RetryAction(ErrorLogAction errorLogAction, Ref.IntRef cause, com.liulishuo.okdownload.DownloadTask downloadTask, Ref.ObjectRef stateRef) {
        super(0);
        this.updateStatus = errorLogAction;
        this.task = downloadTask;
    }
}
