package app.config;

import android.content.SharedPreferences;

import app.config.PrefBooleanDelegate;
import app.config.PrefStringDelegate;
import kotlin.properties.ReadWriteProperty;

/** The preference delegates, by the value they keep, and preference collection sizing helper. */
public final class PreferenceDelegates {
    private PreferenceDelegates() {
    }

    public static ReadWriteProperty preference(SharedPreferences prefs, String key, String defaultValue) {
        return new PrefStringDelegate(key, defaultValue, prefs);
    }

    public static ReadWriteProperty preference(SharedPreferences prefs, String key, boolean defaultValue) {
        return new PrefBooleanDelegate(key, defaultValue, prefs);
    }

    /** The initial capacity of preference hash set that holds expectedSize elements. */
    public static int hashSetCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize + expectedSize / 3;
    }
}
