/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2;

/** kotlin.Lazy. */
public interface c<T> extends kotlin.Lazy<T> {
}
