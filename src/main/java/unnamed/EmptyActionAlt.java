/*
 * Supplies zero-argument actions that only return Unit. The two shared instances give identical
 * results.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyActionAlt extends Lambda implements Function0 {
    public static final EmptyActionAlt zeroInstance = new EmptyActionAlt(0);

    public static final EmptyActionAlt oneInstance = new EmptyActionAlt(1);

    public final int kind;

    @Override
    public final Object invoke() {
        // Both valid kinds return Unit. A kind other than 0 or 1 reaches throw null.
        if (kind == 0) {
            return Unit.INSTANCE;
        } else if (kind == 1) {
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    public EmptyActionAlt(final int kind) {
        super(0);
        this.kind = kind;
    }
}
