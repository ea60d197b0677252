package app.downloader;

import app.download.pause.DownloadTaskState;

/**
 * Builds the start-task log line only when invoked, so the string is not assembled unless a log
 * actually asks for it.
 */
public final class StartTaskLogger extends j2.v.c.j implements j2.v.b.a {
    public final DownloadTaskState $ui;
    public final j2.v.c.p $isIdle;
    public final com.liulishuo.okdownload.DownloadTask $task;
    public final String $at;

    public StartTaskLogger(DownloadTaskState downloadTaskState, j2.v.c.p isIdle, com.liulishuo.okdownload.DownloadTask downloadTask, boolean flag,
            String at, boolean extraFlag, boolean lastFlag) {
        super(0);
        this.$ui = downloadTaskState;
        this.$isIdle = isIdle;
        this.$task = downloadTask;
        this.$at = at;
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("startTask ");
        sb.append("status = ");
        sb.append(this.$ui.status);
        sb.append(" isIdle = ");
        sb.append(this.$isIdle.a);
        // No space follows "at", so the value is joined straight onto it. For example, "resume"
        // prints as "atresume".
        sb.append(" at");
        sb.append(this.$at);
        sb.append(' ');
        sb.append(this.$task);
        sb.append("");
        return sb.toString();
    }
}
