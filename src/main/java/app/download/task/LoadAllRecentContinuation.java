/*
 * Continuation for the suspending loadSortedTasks call on FileDownloadTaskMgr, with one object
 * slot. invokeSuspend saves the result and sets the sign bit of label to mark a resumption. It
 * then calls loadSortedTasks again with this continuation, so the call picks up where it
 * suspended.
 */
package app.download.task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanmetec.downloader.task.FileDownloadTaskMgr", f = "FileDownloadTaskMgr.kt", l = 36, m = "loadAllRecent")
public final class LoadAllRecentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public final FileDownloadTaskMgr this$0;

    public LoadAllRecentContinuation(FileDownloadTaskMgr fileDownloadTaskMgr, Continuation completion) {
        super(completion);
        this.this$0 = fileDownloadTaskMgr;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSortedTasks(this);
    }
}
