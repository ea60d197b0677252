/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2;

/** kotlin.Pair: a_3 is first, b is second. */
public final class g<A, B> implements java.io.Serializable {
    public final A a_3;
    public final B b;

    public g(A first, B second) {
        this.a_3 = first;
        this.b = second;
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(a_3, b).toString();
    }
}
