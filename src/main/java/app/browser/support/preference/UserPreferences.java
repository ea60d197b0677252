/*
 * Reads and writes the browser's settings in the private SharedPreferences file "settings". Most
 * settings are delegates that each hold a key and a default and need a KProperty on every read;
 * the static block builds those properties once, at class load, into fixed slots of a shared
 * array, and each getter passes its delegate with the slot built for the same name. Cookies and
 * homepage skip delegates and use the file directly.
 */
package app.browser.support.preference;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.PrefBooleanDelegate;
import app.config.PrefIntDelegate;
import app.config.PrefStringDelegate;

import browser.app.core.search.engine.SearchEngine;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The browser's own settings. Each setting is a delegate over one key; the settings screens write
 * through the delegate with its property from DELEGATED_PROPERTIES, at the index given beside it.
 */
public final class UserPreferences {
    /** Indexes 6, 7, 12, 17, 18, 20, 34, 37, 38 and 40 to 42 are the properties below; the rest are unused. */
    public static final KProperty[] DELEGATED_PROPERTIES = new KProperty[43];
    /**
     * The same array object, not a copy, so PROPERTIES[40] is DELEGATED_PROPERTIES[40].
     */
    public static final KProperty[] PROPERTIES = DELEGATED_PROPERTIES;

    static {
        String[][] properties = {{"6", "hideStatusBarEnabled", "Z"}, {"7", "fullScreenEnabled", "Z"},
                {"12", "blackStatusBarEnabled", "Z"}, {"17", "searchUrl", "Ljava/lang/String;"}, {"18", "swapTabsEnabled", "Z"},
                {"20", "textReflowEnabled", "Z"}, {"34", "darkThemeEnabled", "Z"}, {"37", "tabsInDrawerEnabled", "Z"},
                {"38", "colorModeEnabled", "Z"}, {"40", "proxyHost", "Ljava/lang/String;"}, {"41", "proxyPort", "I"},
                {"42", "searchChoice", "I"}};
        for (String[] property : properties) {
            DELEGATED_PROPERTIES[Integer.parseInt(property[0])] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), property[1],
                    "get" + Character.toUpperCase(property[1].charAt(0)) + property[1].substring(1) + "()" + property[2]);
        }
    }

    private final SharedPreferences preferences;

    public final PrefBooleanDelegate hideStatusBarEnabled;
    public final PrefBooleanDelegate fullScreenEnabled;
    public final PrefBooleanDelegate blackStatusBarEnabled;
    public final PrefStringDelegate searchUrl;
    public final PrefBooleanDelegate swapTabsEnabled;
    public final PrefBooleanDelegate textReflowEnabled;
    public final PrefBooleanDelegate darkThemeEnabled;
    public final PrefBooleanDelegate tabsInDrawerEnabled;
    public final PrefBooleanDelegate colorModeEnabled;
    public final PrefStringDelegate _proxyHost;
    public final PrefIntDelegate _proxyPort;
    public final PrefIntDelegate _searchChoice;

    public UserPreferences(Context context) {
        // Every delegate below shares this one handle, so their reads and writes meet in one file.
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Keys differ from field names (swapTabsEnabled is stored under swapBookmarksAndTabs);
        // changing a key string makes saved values read back as the default.
        hideStatusBarEnabled = new PrefBooleanDelegate("hideStatusBar", false, preferences);
        fullScreenEnabled = new PrefBooleanDelegate("fullscreen", false, preferences);
        blackStatusBarEnabled = new PrefBooleanDelegate("blackStatusBar", false, preferences);
        searchUrl = new PrefStringDelegate("searchurl", "https://www.google.com/search?q=", preferences);
        swapTabsEnabled = new PrefBooleanDelegate("swapBookmarksAndTabs", false, preferences);
        textReflowEnabled = new PrefBooleanDelegate("textreflow", false, preferences);
        darkThemeEnabled = new PrefBooleanDelegate("darkTheme", false, preferences);
        tabsInDrawerEnabled = new PrefBooleanDelegate("showTabsInDrawer", true, preferences);
        colorModeEnabled = new PrefBooleanDelegate("colorMode", true, preferences);
        _proxyHost = new PrefStringDelegate("useProxyHost", "", preferences);
        // An unset proxy port reads as 8118.
        _proxyPort = new PrefIntDelegate("useProxyPort", 8118, preferences);
        _searchChoice = new PrefIntDelegate("search", SearchEngine.GOOGLE.id, preferences);
    }

    private boolean is(PrefBooleanDelegate delegate, int index) {
        // The index must be the slot filled for the same property name; the boxed result is cast
        // and unboxed to boolean.
        return (Boolean) delegate.getValue(this, DELEGATED_PROPERTIES[index]);
    }

    public boolean getCookiesEnabled() {
        // Read straight from the file under cookies, defaulting to true; this class has no setter
        // for it.
        return preferences.getBoolean("cookies", true);
    }

    public String getHomepage() {
        return preferences.getString("home", "about:home");
    }

    public void setHomepage(String homepage) {
        // apply updates the in-memory map at once and writes to disk later, so getHomepage right
        // after sees the new value.
        preferences.edit().putString("home", homepage).apply();
    }

    public String getProxyHost() {
        // PROPERTIES[40] is the proxyHost slot, reached through the aliased array.
        return (String) _proxyHost.getValue(this, PROPERTIES[40]);
    }

    public int getProxyPort() {
        return (Integer) _proxyPort.getValue(this, PROPERTIES[41]);
    }

    public int getSearchChoice() {
        return (Integer) _searchChoice.getValue(this, PROPERTIES[42]);
    }

    public String getSearchUrl() {
        return (String) searchUrl.getValue(this, DELEGATED_PROPERTIES[17]);
    }

    public boolean getHideStatusBarEnabled() {
        return is(hideStatusBarEnabled, 6);
    }

    public boolean getFullScreenEnabled() {
        return is(fullScreenEnabled, 7);
    }

    public boolean getBlackStatusBarEnabled() {
        return is(blackStatusBarEnabled, 12);
    }

    public boolean getTextReflowEnabled() {
        return is(textReflowEnabled, 20);
    }

    public boolean getDarkThemeEnabled() {
        return is(darkThemeEnabled, 34);
    }

    public boolean getTabsInDrawerEnabled() {
        return is(tabsInDrawerEnabled, 37);
    }

    public boolean getSwapTabsEnabled() {
        // Slot 18 sits out of numeric order here but matches swapTabsEnabled in the static table.
        return is(swapTabsEnabled, 18);
    }

    public boolean getColorModeEnabled() {
        return is(colorModeEnabled, 38);
    }
}
