/*
 * Writes the HTTP-error status line into a task's DownloadTaskState. The line has the localized
 * link-expired label with the error code, then the retry label with the current retry count.
 * TaskDownloadListener.taskEnd creates it for codes of 400 and above. The retry actions call
 * updateStatusText before they refresh the list.
 */
package app.download.task;

import app.download.pause.DownloadTaskState;
import app.downloader.StringRes;
import app.media.extract.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ErrorLogAction extends Lambda implements Function0 {
    /**
     * This is a shared IntRef, so the text shows the code held in it when the action runs, not
     * when it was built.
     */
    public final Ref.IntRef cause;
    public final DownloadTaskState info;

    @Override
    public Object invoke() {
        updateStatusText();
        return Unit.INSTANCE;
    }

    public final void updateStatusText() {
        // Example: code 403 with retryCount 2 gives "<link expired>:403, <retry>:2", where both
        // labels come from string resources.
        StringBuilder sb = new StringBuilder();
        sb.append(AppResources.INSTANCE.getString(StringRes.status_download_link_expired));
        sb.append(":");
        sb.append(this.cause.element);
        sb.append(", ");
        sb.append(AppResources.INSTANCE.getString(StringRes.status_download_number_retry));
        sb.append(":");
        sb.append(this.info.retryCount);
        this.info.setStatusText(sb.toString());
    }

    public ErrorLogAction(DownloadTaskState downloadTaskState, Ref.IntRef cause, com.liulishuo.okdownload.DownloadTask downloadTask, Ref.ObjectRef stateRef) {
        super(0);
        this.info = downloadTaskState;
        this.cause = cause;
    }
}
