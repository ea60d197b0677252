package unnamed;

/**
 * Ignores its argument and does no check on it. Both kinds return the same value, and other kinds
 * throw.
 */
public final class NonNullCheckAction extends j2.v.c.j implements j2.v.b.b {
    public static final NonNullCheckAction zeroInstance = new NonNullCheckAction(0);

    public static final NonNullCheckAction oneInstance = new NonNullCheckAction(1);

    public final int kind;

    @Override
    public final Object a(final Object value) {
        if (kind == 0) {
            return j2.p.a;
        } else if (kind == 1) {
            return j2.p.a;
        } else {
            throw null;
        }
    }

    public NonNullCheckAction(final int kind) {
        super(1);
        this.kind = kind;
    }
}
