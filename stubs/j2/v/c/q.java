/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.v.c;

/** kotlin.jvm.internal.Ref.DoubleRef (a final Kotlin class): a is its element. */
public final class q implements java.io.Serializable {
    public double a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
