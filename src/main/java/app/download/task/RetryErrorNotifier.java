/*
 * Retry path for failures without an HTTP code of 400 or more. It starts the task again through
 * FileUtils.startTask, using the status_download_error_retry string as its status. The false flags
 * and the final argument pass through as given.
 */
package app.download.task;

import app.downloader.StringRes;
import app.media.extract.AppResources;
import app.util.FileUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RetryErrorNotifier extends Lambda implements Function0 {
    public final com.liulishuo.okdownload.DownloadTask task;

    @Override
    public Object invoke() {
        FileUtils.startTask(this.task, AppResources.INSTANCE.getString(StringRes.status_download_error_retry), false, false, false, 14);
        return Unit.INSTANCE;
    }

    public RetryErrorNotifier(Ref.IntRef cause, com.liulishuo.okdownload.DownloadTask downloadTask, Ref.ObjectRef stateRef) {
        super(0);
        this.task = downloadTask;
    }
}
