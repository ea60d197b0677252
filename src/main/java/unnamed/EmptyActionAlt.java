package unnamed;

/**
 * Both kinds do nothing and return the same value. Any other kind throws on invoke.
 */
public final class EmptyActionAlt extends j2.v.c.j implements j2.v.b.a {
    public static final EmptyActionAlt zeroInstance = new EmptyActionAlt(0);

    public static final EmptyActionAlt oneInstance = new EmptyActionAlt(1);

    public final int kind;

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return j2.p.a;
        } else if (kind == 1) {
            return j2.p.a;
        } else {
            throw null;
        }
    }

    public EmptyActionAlt(final int kind) {
        super(0);
        this.kind = kind;
    }
}
