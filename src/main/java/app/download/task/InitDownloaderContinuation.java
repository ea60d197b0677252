package app.download.task;

/**
 * Holds initDownloader's state between calls: result, label and five L$ slots.
 */
@j2.s.m.a.e(c = "com.lanmetec.downloader.task.FileDownloadTaskMgr", f = "FileDownloadTaskMgr.kt", l = {123, 147, 158}, m = "initDownloader")
public final class InitDownloaderContinuation extends j2.s.m.a.c {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public final FileDownloadTaskMgr this$0;

    public InitDownloaderContinuation(FileDownloadTaskMgr fileDownloadTaskMgr, j2.s.d completion) {
        super(completion);
        this.this$0 = fileDownloadTaskMgr;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters initDownloader with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkDownloads(this);
    }
}
