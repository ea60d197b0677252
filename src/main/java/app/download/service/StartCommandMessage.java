/*
 * Builds the onStartCommand debug line only when the logger invokes this supplier, not at the call
 * site. Example: flags 0 and startId 2 give "onStartCommand flags=0 start id=2".
 */
package app.download.service;

import app.text.Strings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartCommandMessage extends Lambda implements Function0 {
    public final int flags;
    public final int startId;

    @Override
    public Object invoke() {
        StringBuilder builder = Strings.builder("onStartCommand flags=");
        builder.append(this.flags);
        builder.append(" start id=");
        builder.append(this.startId);
        return builder.toString();
    }

    public StartCommandMessage(int flags, int startId) {
        super(0);
        this.flags = flags;
        this.startId = startId;
    }
}
