package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A result's log line: 0 the gap ad loaded or not, 1 a page parsed with videos or not. */
public final class ResultLogMessage extends Lambda implements Function0 {
    public final int kind;
    public final boolean success;

    public ResultLogMessage(int kind, boolean success) {
        super(0);
        this.kind = kind;
        this.success = success;
    }

    @Override
    public Object invoke() {
        return (kind == 0 ? "gap cp loaded = " : "parse result, found = ") + success;
    }
}
