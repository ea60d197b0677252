package app.download.task;

/**
 * Holds updateFile's state across a suspension: three saved slots, a label and the resumed result.
 */
@j2.s.m.a.e(c = "com.lanmetec.downloader.task.FileDownloadTaskMgr", f = "FileDownloadTaskMgr.kt", l = 402, m = "updateFile")
/* compiled from: FileDownloadTaskMgr.kt */
public final class UpdateFileContinuation extends j2.s.m.a.c {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final FileDownloadTaskMgr this$0;

    public UpdateFileContinuation(FileDownloadTaskMgr taskMgr, j2.s.d continuation) {
        super(continuation);
        this.this$0 = taskMgr;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters updateFile with a null first argument and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateFile(null, this);
    }
}
