package app.config;

import android.content.SharedPreferences;

/**
 * Delegate for one int preference stored under name. Nothing is cached, so every read goes back
 * to the SharedPreferences instance.
 */
public final class PrefIntDelegate implements j2.w.a<Object, Object> {
    public final String name;
    public final int defaultValue;
    public final SharedPreferences preferences;

    public PrefIntDelegate(String name, int defaultValue, SharedPreferences preferences) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    @Override
    public Object a(Object thisRef, j2.z.k property) {
        return preferences.getInt(name, defaultValue);
    }

    @Override
    public void a(Object thisRef, j2.z.k property, Object value) {
        preferences.edit().putInt(name, (Integer) value).apply();
    }
}
