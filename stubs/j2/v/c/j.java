/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.v.c;

/**
 * kotlin.jvm.internal.Lambda: the base of the app's function classes, which keeps their arity.
 * The classes reach Kotlin through the function interfaces they implement (j2.v.b.*).
 */
public abstract class j<R> implements java.io.Serializable {
    private final int arity;

    public j(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
