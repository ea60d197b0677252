/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.s;

/** kotlin.coroutines.Continuation. */
public interface d<T> extends kotlin.coroutines.Continuation<T> {
}
