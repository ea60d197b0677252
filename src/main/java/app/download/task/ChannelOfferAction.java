/*
 * Error-log supplier for FileDownloadTaskMgr. It holds the send channel and the shared result
 * reference it was created with. Invoking it writes one error entry built from this object and
 * returns Unit.
 */
package app.download.task;

import unnamed.LogMessageSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ChannelOfferAction extends Lambda implements Function0 {
    public final kotlinx.coroutines.channels.SendChannel channel;
    public final Ref.ObjectRef resultRef;

    @Override
    public Object invoke() {
        FileDownloadTaskMgr.logger.error(new LogMessageSupplier(125, this));
        return Unit.INSTANCE;
    }

    public ChannelOfferAction(kotlinx.coroutines.channels.SendChannel channel, Ref.ObjectRef resultRef) {
        super(0);
        this.channel = channel;
        this.resultRef = resultRef;
    }
}
