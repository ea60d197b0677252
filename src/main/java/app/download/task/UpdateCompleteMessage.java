/*
 * Builds, when invoked, "updateWhenCompelete deleteBreakPoint start update " followed by the name
 * that FileUtils.getTaskInfo reports for the stored task. The action argument is not kept.
 */
package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import app.util.FileUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateCompleteMessage extends Lambda implements Function0 {
    public final DownloadTask task;

    public UpdateCompleteMessage(DownloadTask downloadTask, Function0 action) {
        super(0);
        this.task = downloadTask;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder("updateWhenCompelete deleteBreakPoint start update ");
        DownloadTask downloadTask = this.task;
        builder.append(FileUtils.getTaskInfo(downloadTask).name);
        return builder.toString();
    }
}
