/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.r;

import java.util.Collection;
import java.util.List;

/** kotlin.collections.CollectionsKt and ArraysKt. */
public final class g {
    private g() {
    }

    public static <T> T a(Collection<? extends T> collection, j2.x.e random) {
        return kotlin.collections.CollectionsKt.random(collection, random);
    }

    public static <T> List<T> b(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
