/*
 * Singleton two-argument callback that logs a filename and a boolean flag through
 * FileDownloadTaskMgr's logger. The first argument must be a non-null String, since null fails
 * Kotlin's not-null check. The second must be a Boolean, or the cast throws.
 */
package app.download.task;

import unnamed.TaskLogSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogEventAction extends Lambda implements Function2 {
    public static final LogEventAction INSTANCE = new LogEventAction();

    @Override
    public Object invoke(Object infoArg, Object flagArg) {
        String filename = (String) infoArg;
        boolean atStart = ((Boolean) flagArg).booleanValue();
        if (filename != null) {
            FileDownloadTaskMgr.logger.debug(new TaskLogSupplier(2, filename, atStart));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "info");
        throw null;
    }

    public LogEventAction() {
        super(2);
    }
}
