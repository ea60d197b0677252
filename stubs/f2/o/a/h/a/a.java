/* Stand-in for the AppRatingDialog library (not served by any registry), under the names the
 * app's files use: a plain feedback dialog with the given texts, stars and comment box. */
package f2.o.a.h.a;

/** Preconditions. */
public final class a {
    private a() {
    }

    public static void a(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void a(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
