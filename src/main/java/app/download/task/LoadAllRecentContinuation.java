package app.download.task;

/**
 * Holds loadAllRecent's state between calls: result, label and one L$ slot.
 */
@j2.s.m.a.e(c = "com.lanmetec.downloader.task.FileDownloadTaskMgr", f = "FileDownloadTaskMgr.kt", l = 36, m = "loadAllRecent")
public final class LoadAllRecentContinuation extends j2.s.m.a.c {
    public Object result;
    public int label;
    public Object L$0;
    public final FileDownloadTaskMgr this$0;

    public LoadAllRecentContinuation(FileDownloadTaskMgr fileDownloadTaskMgr, j2.s.d completion) {
        super(completion);
        this.this$0 = fileDownloadTaskMgr;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters loadAllRecent with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSortedTasks(this);
    }
}
