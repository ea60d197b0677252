package app.config;

import android.content.SharedPreferences;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Delegate for one int preference stored under name. Nothing is cached, so every read goes back
 * to the SharedPreferences instance.
 */
public final class PrefIntDelegate implements ReadWriteProperty<Object, Object> {
    public final String name;
    public final int defaultValue;
    public final SharedPreferences preferences;

    public PrefIntDelegate(String name, int defaultValue, SharedPreferences preferences) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        return preferences.getInt(name, defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        preferences.edit().putInt(name, (Integer) value).apply();
    }
}
