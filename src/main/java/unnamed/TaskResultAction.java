/*
 * Takes a DownloadTask as its one argument. Kind 0 passes it to a TaskAdapterCallback. Kind 1 logs
 * it through TaskRegistry's logger and then runs a no-argument callback that never sees the task.
 */
package unnamed;

import app.download.task.TaskAdapterCallback;
import app.download.task.TaskRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskResultAction extends Lambda implements Function1 {
    public final int kind;

    public final Object target;

    @Override
    public final Object invoke(final Object value) {
        if (kind == 0) {
            com.liulishuo.okdownload.DownloadTask task = (com.liulishuo.okdownload.DownloadTask) value;

            ((TaskAdapterCallback) target).invoke(task);
            // Returns Unit whatever the callback produced.
            return Unit.INSTANCE;
        } else if (kind == 1) {
            final com.liulishuo.okdownload.DownloadTask task = (com.liulishuo.okdownload.DownloadTask) value;

            // The log entry is written before the callback runs.
            TaskRegistry.INSTANCE.getLogger()
                .log(new LogMessageSupplier(136, task));
            final Function0 callback = (Function0) target;
            callback.invoke();
            return Unit.INSTANCE;
        } else {
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }

    public TaskResultAction(final int kind, final Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
