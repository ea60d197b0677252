package f2.i.a;

import android.content.SharedPreferences;

import app.config.PrefBooleanDelegate;
import app.config.PrefStringDelegate;
import kotlin.properties.ReadWriteProperty;

/** The preference delegates, by the value they keep, and a collection sizing helper. */
public final class p {
    private p() {
    }

    public static ReadWriteProperty a(SharedPreferences prefs, String key, String defaultValue) {
        return new PrefStringDelegate(key, defaultValue, prefs);
    }

    public static ReadWriteProperty a(SharedPreferences prefs, String key, boolean defaultValue) {
        return new PrefBooleanDelegate(key, defaultValue, prefs);
    }

    /** The initial capacity of a hash set that holds expectedSize elements. */
    public static int d(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize + expectedSize / 3;
    }
}
