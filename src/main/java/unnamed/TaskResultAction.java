package unnamed;

import app.download.task.TaskAdapterCallback;
import app.download.task.TaskRegistry;

/**
 * One-argument action. Kind 0 reports the task to the adapter callback. Kind 1 logs the task and
 * then invokes the target. Other kinds throw a NullPointerException.
 */
public final class TaskResultAction extends j2.v.c.j implements j2.v.b.b {
    public final int kind;

    public final Object target;

    @Override
    public final Object a(final Object value) {
        if (kind == 0) {
            com.liulishuo.okdownload.DownloadTask task = (com.liulishuo.okdownload.DownloadTask) value;

            ((TaskAdapterCallback) target).a(task);
            return j2.p.a;
        } else if (kind == 1) {
            final com.liulishuo.okdownload.DownloadTask task = (com.liulishuo.okdownload.DownloadTask) value;

            // The log entry is written before the callback runs.
            TaskRegistry.INSTANCE.getLogger()
                .log(new LogMessageSupplier(136, task));
            final j2.v.b.a callback = (j2.v.b.a) target;
            callback.invoke();
            return j2.p.a;
        } else {
            throw null;
        }
    }

    public TaskResultAction(final int kind, final Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
