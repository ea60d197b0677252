/*
 * Builds the debug message for TaskDownloadListener.progress only when it is logged. The message
 * is "download progress ", then the task's status text (the speed that progress has just written),
 * then the text Strings.finish derives from the task. Only the state and the task are stored.
 */
package app.download.task;

import app.download.pause.DownloadTaskState;
import app.text.Strings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressMessage extends Lambda implements Function0 {
    public final DownloadTaskState info;
    public final com.liulishuo.okdownload.DownloadTask task;

    @Override
    public Object invoke() {
        StringBuilder sb = Strings.builder("download progress ").append(this.info.statusText).append(' ');
        return Strings.finish(this.task, sb, "");
    }

    public ProgressMessage(DownloadTaskState downloadTaskState, com.liulishuo.okdownload.SpeedCalculator speed, long totalBytes, com.liulishuo.okdownload.DownloadTask downloadTask) {
        super(0);
        this.info = downloadTaskState;
        this.task = downloadTask;
    }
}
