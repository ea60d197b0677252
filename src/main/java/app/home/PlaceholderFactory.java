package app.home;

public final class PlaceholderFactory extends j2.v.c.j implements j2.v.b.a<me.drakeet.multitype.MultiTypeAdapter> {

    public PlaceholderFactory() {
        super(0);
    }

    public final me.drakeet.multitype.MultiTypeAdapter invoke() {
        return new me.drakeet.multitype.MultiTypeAdapter();
    }

    /**
     * One shared instance, since the factory holds no state.
     */
    public static final PlaceholderFactory instance = new PlaceholderFactory();

}
