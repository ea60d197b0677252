package app.download.task;

import app.downloader.StringRes;
import app.media.extract.AppResources;
import app.util.FileUtils;

import j2.p;
import j2.v.c.j;

public final class RetryErrorNotifier extends j implements j2.v.b.a {
    public final com.liulishuo.okdownload.DownloadTask $task;

    @Override
    public Object invoke() {
        FileUtils.startTask(this.$task, AppResources.INSTANCE.getString(StringRes.status_download_error_retry), false, false, false, 14);
        return p.a;
    }

    public RetryErrorNotifier(j2.v.c.r cause, com.liulishuo.okdownload.DownloadTask downloadTask, j2.v.c.t stateRef) {
        super(0);
        this.$task = downloadTask;
    }
}
