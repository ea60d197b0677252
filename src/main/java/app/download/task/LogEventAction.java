package app.download.task;

import j2.p;
import j2.v.c.j;

import unnamed.TaskLogSupplier;

/**
 * Two-argument callback taking a required info string and a Boolean flag. The flag must not be
 * null because it is unboxed.
 */
public final class LogEventAction extends j implements j2.v.b.c {
    public static final LogEventAction INSTANCE = new LogEventAction();

    @Override
    public Object a(Object infoArg, Object flagArg) {
        String str = (String) infoArg;
        boolean booleanValue = ((Boolean) flagArg).booleanValue();
        if (str != null) {
            FileDownloadTaskMgr.logger.debug(new TaskLogSupplier(2, str, booleanValue));
            return p.a;
        }
        e2.t.a.a("info");
        throw null;
    }

    public LogEventAction() {
        super(2);
    }
}
