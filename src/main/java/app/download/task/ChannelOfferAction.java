package app.download.task;

import j2.p;
import j2.v.c.j;

import unnamed.LogMessageSupplier;

/**
 * Only logs an error. The captured channel and result reference are reachable from the logged
 * message.
 */
public final class ChannelOfferAction extends j implements j2.v.b.a {
    public final kotlinx.coroutines.channels.SendChannel $channel;
    public final j2.v.c.t $resultRef;

    @Override
    public Object invoke() {
        FileDownloadTaskMgr.logger.error(new LogMessageSupplier(125, this));
        return p.a;
    }

    public ChannelOfferAction(kotlinx.coroutines.channels.SendChannel channel, j2.v.c.t resultRef) {
        super(0);
        this.$channel = channel;
        this.$resultRef = resultRef;
    }
}
