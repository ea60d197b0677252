/*
 * Holds the suspended state of FileDownloadTaskMgr.updateFile. L$0 to L$2 keep values across a
 * suspension, label marks the resume point, and result holds the value delivered on resume.
 * invokeSuspend stores that result, sets the sign bit of label, and calls updateFile again with
 * itself as the continuation.
 */
package app.download.task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanmetec.downloader.task.FileDownloadTaskMgr", f = "FileDownloadTaskMgr.kt", l = 402, m = "updateFile")
/* compiled from: FileDownloadTaskMgr.kt */
public final class UpdateFileContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final FileDownloadTaskMgr this$0;

    public UpdateFileContinuation(FileDownloadTaskMgr taskMgr, Continuation continuation) {
        super(continuation);
        this.this$0 = taskMgr;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateFile(null, this);
    }
}
