/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.b0;

import java.util.regex.Matcher;

/** kotlin.text.Regex. */
public final class k {
    private final kotlin.text.Regex regex;

    public k(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** find$default: the first match from start (0 when the mask's bit 2 is set), or null. */
    public static f a(k regex, CharSequence input, int start, int mask) {
        Matcher matcher = regex.regex.toPattern().matcher(input);
        return matcher.find((mask & 2) != 0 ? 0 : start) ? new j(matcher) : null;
    }
}
