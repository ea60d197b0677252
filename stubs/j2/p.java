/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2;

/** kotlin.Unit: Java lambdas return its one value, a; Kotlin callers drop it as they drop Unit. */
public final class p {
    public static final p a = new p();

    private p() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
