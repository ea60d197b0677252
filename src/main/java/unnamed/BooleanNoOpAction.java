package unnamed;

/**
 * All three kinds unbox the Boolean and ignore it, so a null argument throws NullPointerException.
 * Any other kind throws too.
 */
public final class BooleanNoOpAction extends j2.v.c.j implements j2.v.b.b {
    public static final BooleanNoOpAction instanceOne = new BooleanNoOpAction(0);
    public static final BooleanNoOpAction instanceTwo = new BooleanNoOpAction(1);
    public static final BooleanNoOpAction instanceThree = new BooleanNoOpAction(2);
    public final int kind;

    public BooleanNoOpAction(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object a(Object o) {
        switch (this.kind) {
            case 0:
                ((Boolean) o).booleanValue();
                return j2.p.a;
            case 1:
                ((Boolean) o).booleanValue();
                return j2.p.a;
            case 2:
                ((Boolean) o).booleanValue();
                return j2.p.a;
            default:
                throw null;
        }
    }
}
