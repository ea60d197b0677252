/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.b0;

/** kotlin.text.StringsKt. */
public final class o {
    private o() {
    }

    /** replace$default: the mask's bit 8 leaves ignoreCase at false. */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 8) == 0 && ignoreCase);
    }

    /** contains$default: the mask's bit 4 leaves ignoreCase at false. */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** lastIndexOf$default: the mask's bit 2 starts at the last index, bit 4 leaves ignoreCase at false. */
    public static int b(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, string, (mask & 2) != 0 ? text.length() - 1 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean b(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
