/*
 * Binds one boolean SharedPreferences entry, keyed by name, to a Kotlin delegated property. Each
 * read goes to the preferences and yields defaultValue while the key is unset, and each write is
 * saved through apply.
 */
package app.config;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PrefBooleanDelegate implements ReadWriteProperty {

    public final String name;
    public final boolean defaultValue;
    public final SharedPreferences preferences;

    public PrefBooleanDelegate(String name, boolean defaultValue, SharedPreferences preferences) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        }
        if (preferences == null) {
            Intrinsics.checkNotNullParameter(null, "preferences");
            throw null;
        }

        this.name = name;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        if (thisRef == null) {
            Intrinsics.checkNotNullParameter(null, "thisRef");
            throw null;
        }
        if (property == null) {
            Intrinsics.checkNotNullParameter(null, "property");
            throw null;
        }
        return preferences.getBoolean(name, defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        // Unboxed before the null checks, so a null value throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        boolean flag = (Boolean) value;
        if (thisRef == null) {
            Intrinsics.checkNotNullParameter(null, "thisRef");
            throw null;
        }
        if (property == null) {
            Intrinsics.checkNotNullParameter(null, "property");
            throw null;
        }
        // apply updates the in-memory value at once, so a following getValue sees it, and writes
        // to disk asynchronously.
        preferences.edit().putBoolean(name, flag).apply();
    }
}
