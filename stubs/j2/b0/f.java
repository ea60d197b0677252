/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.b0;

/** kotlin.text.MatchResult. */
public interface f {
    java.util.List<String> a();
}
