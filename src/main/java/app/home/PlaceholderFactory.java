package app.home;

public final class PlaceholderFactory extends j2.v.c.j implements j2.v.b.a<l2.a.a.d> {

    public PlaceholderFactory() {
        super(0);
    }

    public final l2.a.a.d invoke() {
        return new l2.a.a.d(null, 0, null, 7);
    }

    /**
     * One shared instance, since the factory holds no state.
     */
    public static final PlaceholderFactory instance = new PlaceholderFactory();

}
