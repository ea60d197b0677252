package unnamed;

/** The page-read answer that does nothing: it stands in once the real one has run. */
public final class EmptyParsedCallback extends j2.v.c.j implements j2.v.b.c<Boolean, String, j2.p> {
    public static final EmptyParsedCallback INSTANCE = new EmptyParsedCallback();

    private EmptyParsedCallback() {
        super(2);
    }

    @Override
    public j2.p a(Boolean success, String url) {
        return j2.p.a;
    }
}
