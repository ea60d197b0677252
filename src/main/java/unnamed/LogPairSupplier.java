package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** A log line of two numbers: kind 12 is a native ad older than its refresh gap. */
public final class LogPairSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Ref.LongRef elapsed;
    public final Ref.IntRef threshold;

    public LogPairSupplier(int kind, Ref.LongRef elapsed, Ref.IntRef threshold) {
        super(0);
        this.kind = kind;
        this.elapsed = elapsed;
        this.threshold = threshold;
    }

    @Override
    public Object invoke() {
        return kind == 12 ? elapsed.element + "s > " + threshold.element + "s, refresh" : elapsed.element + " " + threshold.element;
    }
}
