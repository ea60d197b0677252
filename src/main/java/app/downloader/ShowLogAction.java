/*
 * Deferred analytics action: when invoked, it sends Analytics a log-message supplier built around
 * this instance, which carries the stored pair, and returns Unit.
 */
package app.downloader;

import app.media.extract.Analytics;
import unnamed.LogMessageSupplier;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLogAction extends Lambda implements Function0 {
    public final Pair pair;

    public ShowLogAction(Pair pair) {
        super(0);
        this.pair = pair;
    }

    @Override
    public Object invoke() {
        Analytics.INSTANCE.log(new LogMessageSupplier(68, this));
        return Unit.INSTANCE;
    }
}
