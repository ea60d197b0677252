/*
 * Supplies one-argument actions that ignore their argument and return Unit. The argument may be
 * null, and both shared instances act alike.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonNullCheckAction extends Lambda implements Function1 {
    public static final NonNullCheckAction zeroInstance = new NonNullCheckAction(0);

    public static final NonNullCheckAction oneInstance = new NonNullCheckAction(1);

    public final int kind;

    @Override
    public final Object invoke(final Object value) {
        // Kinds other than 0 and 1 throw a NullPointerException, whatever the argument.
        if (kind == 0) {
            return Unit.INSTANCE;
        } else if (kind == 1) {
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    public NonNullCheckAction(final int kind) {
        super(1);
        this.kind = kind;
    }
}
