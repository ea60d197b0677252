package app.download.service;

import j2.p;
import j2.v.c.j;

import unnamed.LogMessageSupplier;

/**
 * onStartCommand installs this as onAllComplete, so reportProgress(0) logs and then stops the
 * service.
 */
public final class StopServiceAction extends j implements j2.v.b.a {
    public final DownloadService2 this$0;
    public final int startId;

    @Override
    public Object invoke() {
        this.this$0.getLogger().debug(new LogMessageSupplier(113, this));
        this.this$0.stopSelf(this.startId);
        return p.a;
    }

    public StopServiceAction(DownloadService2 service, int startId) {
        super(0);
        this.this$0 = service;
        this.startId = startId;
    }
}
