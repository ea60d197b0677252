/*
 * DownloadService2.onStartCommand installs this action as onAllComplete. Invoking it logs and then
 * calls stopSelf with the captured start id, which Android ignores if a newer start request has
 * reached the service since.
 */
package app.download.service;

import unnamed.LogMessageSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopServiceAction extends Lambda implements Function0 {
    public final DownloadService2 this$0;
    public final int startId;

    @Override
    public Object invoke() {
        this.this$0.getLogger().debug(new LogMessageSupplier(113, this));
        this.this$0.stopSelf(this.startId);
        return Unit.INSTANCE;
    }

    public StopServiceAction(DownloadService2 service, int startId) {
        super(0);
        this.this$0 = service;
        this.startId = startId;
    }
}
