/*
 * Provides zero-argument actions that do nothing and return Unit, for callers that need a
 * Function0. Both shared instances behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction zeroInstance = new EmptyAction(0);

    public static final EmptyAction oneInstance = new EmptyAction(1);

    public final int kind;

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both return Unit. Any other kind throws a NullPointerException.
        if (kind == 0) {
            return Unit.INSTANCE;
        } else if (kind == 1) {
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    public EmptyAction(final int kind) {
        super(0);
        this.kind = kind;
    }
}
