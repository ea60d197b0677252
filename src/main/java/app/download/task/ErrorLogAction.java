package app.download.task;

import app.download.pause.DownloadTaskState;
import app.downloader.StringRes;
import app.media.extract.AppResources;

import j2.p;
import j2.v.c.j;

public final class ErrorLogAction extends j implements j2.v.b.a {
    public final j2.v.c.r $cause;
    public final DownloadTaskState $info;

    @Override
    public Object invoke() {
        updateStatusText();
        return p.a;
    }

    /**
     * The cause value and retryCount are read when this runs. For example, code 404 after two
     * retries gives "expired-text:404, retry-text:2".
     */
    public final void updateStatusText() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppResources.INSTANCE.getString(StringRes.status_download_link_expired));
        sb.append(":");
        sb.append(this.$cause.a);
        sb.append(", ");
        sb.append(AppResources.INSTANCE.getString(StringRes.status_download_number_retry));
        sb.append(":");
        sb.append(this.$info.retryCount);
        this.$info.setStatusText(sb.toString());
    }

    public ErrorLogAction(DownloadTaskState downloadTaskState, j2.v.c.r cause, com.liulishuo.okdownload.DownloadTask downloadTask, j2.v.c.t stateRef) {
        super(0);
        this.$info = downloadTaskState;
        this.$cause = cause;
    }
}
