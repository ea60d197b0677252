/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.z;

/** kotlin.reflect.KProperty. */
public interface k extends kotlin.reflect.KProperty {
}
