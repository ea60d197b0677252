package app.config;

import android.content.SharedPreferences;

/**
 * Delegate for one String preference stored under name. Nothing is cached, so every read goes back
 * to the SharedPreferences instance.
 */
public final class PrefStringDelegate implements j2.w.a<Object, Object> {
    public final String name;
    public final String defaultValue;
    public final SharedPreferences preferences;

    public PrefStringDelegate(String name, String defaultValue, SharedPreferences preferences) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    @Override
    public Object a(Object thisRef, j2.z.k property) {
        return preferences.getString(name, defaultValue);
    }

    @Override
    public void a(Object thisRef, j2.z.k property, Object value) {
        preferences.edit().putString(name, (String) value).apply();
    }
}
