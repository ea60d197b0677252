/*
 * One-argument action that unboxes its Boolean argument, discards the value and returns Unit.
 * Kinds 0, 1 and 2 are identical.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanNoOpAction extends Lambda implements Function1 {
    public static final BooleanNoOpAction instanceOne = new BooleanNoOpAction(0);
    public static final BooleanNoOpAction instanceTwo = new BooleanNoOpAction(1);
    public static final BooleanNoOpAction instanceThree = new BooleanNoOpAction(2);
    public final int kind;

    public BooleanNoOpAction(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                ((Boolean) o).booleanValue();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) o).booleanValue();
                return Unit.INSTANCE;
            case 2:
                ((Boolean) o).booleanValue();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0..2 throws a NullPointerException.
                throw null;
        }
    }
}
