/*
 * Returns the owner cast to HomeFragment for both kinds, throwing a ClassCastException if owner is
 * of another type and a NullPointerException for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemHolderGetter extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            return (app.home.HomeFragment) this.owner;
        }
        return (app.home.HomeFragment) this.owner;
    }

    public ItemHolderGetter(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
