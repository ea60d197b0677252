/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.b0;

/** kotlin.text.Charsets. */
public final class a {
    public static final java.nio.charset.Charset a_3 = kotlin.text.Charsets.UTF_8;

    private a() {
    }
}
