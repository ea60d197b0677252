/*
 * Zero-argument supplier that returns null for each of its seven kinds. The seven shared instances
 * cover kinds 0 to 6 in declaration order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullProvider extends Lambda implements Function0 {
    public static final NullProvider instanceOne = new NullProvider(0);
    public static final NullProvider instanceTwo = new NullProvider(1);
    public static final NullProvider instanceThree = new NullProvider(2);
    public static final NullProvider instanceFour = new NullProvider(3);
    public static final NullProvider instanceFive = new NullProvider(4);
    public static final NullProvider instanceSix = new NullProvider(5);
    public static final NullProvider instanceSeven = new NullProvider(6);
    public final int kind;

    public NullProvider(int i) {
        // The value 0 passed to super is the arity recorded by the Kotlin Lambda base class.
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return null;
            case 6:
                return null;
            default:
                // A kind outside 0..6 can only come from the public constructor, and it throws
                // NullPointerException.
                throw null;
        }
    }
}
