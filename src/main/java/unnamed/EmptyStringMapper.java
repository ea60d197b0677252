package unnamed;

/**
 * Both kinds map any non-null argument to an empty string. Only the name reported for a null
 * argument differs.
 */
public final class EmptyStringMapper extends j2.v.c.j implements j2.v.b.b {
    public static final EmptyStringMapper MATCH_RESULT = new EmptyStringMapper(0);
    public static final EmptyStringMapper IT = new EmptyStringMapper(1);
    public final int kind;

    public EmptyStringMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override // j2.v.b.b
    public final Object a(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                if (((j2.b0.f) obj) != null) {
                    return "";
                }
                e2.t.a.a("it");
                throw null;
            }
            throw null;
        } else if (((j2.b0.f) obj) != null) {
            return "";
        } else {
            e2.t.a.a("matchResult");
            throw null;
        }
    }
}
