/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.v.b;

/** kotlin.jvm.functions.Function0. */
public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
