/* Stand-in for the AppRatingDialog library (not served by any registry), under its own names:
 * a plain feedback dialog with the given texts, stars and comment box. */
package com.stepstone.apprating.common;

/** Preconditions. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
