/*
 * A no-argument function that returns a new, empty MultiTypeAdapter on every call. It is exposed
 * as one shared instance.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderFactory extends Lambda<me.drakeet.multitype.MultiTypeAdapter> implements Function0<me.drakeet.multitype.MultiTypeAdapter> {

    public PlaceholderFactory() {
        super(0);
    }

    public final me.drakeet.multitype.MultiTypeAdapter invoke() {
        return new me.drakeet.multitype.MultiTypeAdapter();
    }

    public static final PlaceholderFactory instance = new PlaceholderFactory();

}
