/*
 * Lazily built log message for starting a download task: the text is assembled only when invoke
 * runs, so the shared isIdle ref is read at that moment, not when the object is created.
 */
package app.downloader;

import app.download.pause.DownloadTaskState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class StartTaskLogger extends Lambda implements Function0 {
    public final DownloadTaskState ui;
    public final Ref.BooleanRef isIdle;
    public final com.liulishuo.okdownload.DownloadTask task;
    public final String at;

    public StartTaskLogger(DownloadTaskState downloadTaskState, Ref.BooleanRef isIdle, com.liulishuo.okdownload.DownloadTask downloadTask, boolean flag,
            String at, boolean extraFlag, boolean lastFlag) {
        super(0);
        this.ui = downloadTaskState;
        this.isIdle = isIdle;
        this.task = downloadTask;
        this.at = at;
    }

    @Override
    public Object invoke() {
        // Example: status S, isIdle true and at "queue" give "startTask status = S isIdle = true
        // atqueue " followed by the task's string form.
        StringBuilder sb = new StringBuilder();
        sb.append("startTask ");
        sb.append("status = ");
        sb.append(this.ui.status);
        sb.append(" isIdle = ");
        sb.append(this.isIdle.element);
        sb.append(" at");
        sb.append(this.at);
        sb.append(' ');
        sb.append(this.task);
        sb.append("");
        return sb.toString();
    }
}
