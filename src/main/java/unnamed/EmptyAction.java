package unnamed;

/**
 * Both kinds do nothing and return the same value, so the kind only tells the two shared instances
 * apart. Any other kind throws on invoke.
 */
public final class EmptyAction extends j2.v.c.j implements j2.v.b.a {
    public static final EmptyAction zeroInstance = new EmptyAction(0);

    public static final EmptyAction oneInstance = new EmptyAction(1);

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

    public EmptyAction(final int kind) {
        super(0);
        this.kind = kind;
    }
}
