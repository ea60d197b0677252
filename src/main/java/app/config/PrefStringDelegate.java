package app.config;

import android.content.SharedPreferences;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Delegate for one String preference stored under name. Nothing is cached, so every read goes back
 * to the SharedPreferences instance.
 */
public final class PrefStringDelegate implements ReadWriteProperty<Object, Object> {
    public final String name;
    public final String defaultValue;
    public final SharedPreferences preferences;

    public PrefStringDelegate(String name, String defaultValue, SharedPreferences preferences) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        return preferences.getString(name, defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        preferences.edit().putString(name, (String) value).apply();
    }
}
