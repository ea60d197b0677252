package app.config;

import android.content.SharedPreferences;

/**
 * Delegate for one boolean preference stored under name. Nothing is cached, so every read goes
 * back to the SharedPreferences instance.
 */
public final class PrefBooleanDelegate implements j2.w.a {

    public final String name;
    public final boolean defaultValue;
    public final SharedPreferences preferences;

    public PrefBooleanDelegate(String name, boolean defaultValue, SharedPreferences preferences) {
        if (name == null) {
            e2.t.a.a("name");
            throw null;
        }
        if (preferences == null) {
            e2.t.a.a("preferences");
            throw null;
        }

        this.name = name;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    @Override
    public Object a(Object thisRef, j2.z.k property) {
        if (thisRef == null) {
            e2.t.a.a("thisRef");
            throw null;
        }
        if (property == null) {
            e2.t.a.a("property");
            throw null;
        }
        return preferences.getBoolean(name, defaultValue);
    }

    @Override
    public void a(Object thisRef, j2.z.k property, Object value) {
        // The cast runs before the null checks and throws if value is null or not a Boolean.
        boolean flag = (Boolean) value;
        if (thisRef == null) {
            e2.t.a.a("thisRef");
            throw null;
        }
        if (property == null) {
            e2.t.a.a("property");
            throw null;
        }
        // apply() updates the in-memory preferences at once and writes to disk later.
        preferences.edit().putBoolean(name, flag).apply();
    }
}
