/*
 * Continuation for a suspending save call on FileDownloadTaskMgr. It holds the latest result, a
 * label and six object slots between suspensions. invokeSuspend stores the result, marks the label
 * and calls saveFile again with this continuation, so the method resumes where it left off instead
 * of starting over.
 */
package app.download.task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanmetec.downloader.task.FileDownloadTaskMgr", f = "FileDownloadTaskMgr.kt", l = {41, 43, 46}, m = "addRecent")
public final class AddRecentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public final FileDownloadTaskMgr this$0;

    public AddRecentContinuation(FileDownloadTaskMgr fileDownloadTaskMgr, Continuation completion) {
        super(completion);
        this.this$0 = fileDownloadTaskMgr;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is what marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // null is passed as the first argument; the resumed call works from this continuation.
        return this.this$0.saveFile(null, this);
    }
}
