package app.browser.support.preference;

import android.content.Context;
import android.content.SharedPreferences;

/** The browser's own settings. */
public final class UserPreferences {
    private final SharedPreferences preferences;

    public UserPreferences(Context context) {
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean getCookiesEnabled() {
        return preferences.getBoolean("cookies", true);
    }
}
