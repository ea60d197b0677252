package f2.i.a;

import android.content.SharedPreferences;

import app.config.PrefBooleanDelegate;
import app.config.PrefStringDelegate;

/** The preference delegates, by the value they keep. */
public final class p {
    private p() {
    }

    public static j2.w.a a(SharedPreferences prefs, String key, String defaultValue) {
        return new PrefStringDelegate(key, defaultValue, prefs);
    }

    public static j2.w.a a(SharedPreferences prefs, String key, boolean defaultValue) {
        return new PrefBooleanDelegate(key, defaultValue, prefs);
    }
}
