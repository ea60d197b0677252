/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.v.c;

/** kotlin.jvm.internal.DefaultConstructorMarker (a final Kotlin class: this marks the same thing). */
public final class f {
    private f() {
    }
}
