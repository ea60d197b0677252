/*
 * Lazily returns one of three fixed back-press log messages, picked by a kind code set at
 * construction. The three shared instances cover kinds 0 to 2, so callers reuse them and allocate
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressLogSupplier extends Lambda implements Function0 {
    public static final BackPressLogSupplier zeroInstance = new BackPressLogSupplier(0);

    public static final BackPressLogSupplier oneInstance = new BackPressLogSupplier(1);

    public static final BackPressLogSupplier twoInstance = new BackPressLogSupplier(2);

    public final int kind;

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 2 reaches throw null, which raises a NullPointerException.
        if (kind == 0) {
            return "onBackPressedSupport browser actvity1";
        } else if (kind == 1) {
            return "onBackPressedSupport browser actvity2";
        } else if (kind == 2) {
            return "onBackPressedSupport browser actvity3";
        } else {
            throw null;
        }
    }

    public BackPressLogSupplier(final int kind) {
        super(0);
        this.kind = kind;
    }
}
