/*
 * Holds process-wide static state that every caller shares: the Application, one SharedPreferences
 * file, and the CfgApp and CfgMonkey config objects, all reached through the INSTANCE singleton.
 * init must run first. It stores the Application, and on its first call it opens the preferences,
 * loads the bundled ids through ConfigBase.configUrls and builds both config objects. Until then
 * the getters for app, preferences and the two configs throw. getConfigValue and getAdsJson read
 * from the JSON that CfgApp parses once and caches, and they substitute a default or an empty
 * object when a key is missing.
 */
package app.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.media.extract.AppInitializer;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;

import unnamed.ContextProvider;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

public final class AppConfig {

    public static Application app;
    public static SharedPreferences preferences;
    public static CfgApp cfgApp;
    public static CfgMonkey cfgMonkey;

    public static final String appName = "tiny2pretty";

    /**
     * Computed by ContextProvider.instanceOne on the first getAppContext call and reused after
     * that.
     */
    public static final Lazy appContext = LazyKt.lazy(ContextProvider.instanceOne);
    public static final KProperty[] properties;

    static {
        PropertyReference1Impl appContextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppConfig.class), "mAppContext", "getMAppContext()Landroid/content/Context;");
        Reflection.property1(appContextProperty);
        properties = new KProperty[]{appContextProperty};
    }

    /**
     * All state is static, so this single instance only groups the accessors.
     */
    public static final AppConfig INSTANCE = new AppConfig();

    public final boolean isDebug() {
        return false;
    }

    /**
     * Looks key up in CfgApp's cached config and returns defaultValue when the value is missing or
     * blank. For {"k":" "}, both getConfigValue("k", "d") and getConfigValue("x", "d") give "d",
     * while {"k":"v"} gives "v". Throws if either argument is null or init has not built cfgApp.
     */
    public final String getConfigValue(String key, String defaultValue) {
        if (key == null) {
            Intrinsics.checkNotNullParameter(null, "key");
            throw null;
        }
        if (defaultValue == null) {
            Intrinsics.checkNotNullParameter(null, "default");
            throw null;
        }
        CfgApp cfgApp = AppConfig.cfgApp;
        if (cfgApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCfgApp");
            throw null;
        }

        JSONObject jsonObject = cfgApp.getConfigJson();
        if (jsonObject == null) {
            Intrinsics.checkNotNullParameter(null, "jsonObject");
            throw null;
        }
        if (key == null) {
            Intrinsics.checkNotNullParameter(null, "key");
            throw null;
        }
        String value = null;
        try {
            // getString throws for a missing key, and the exception is swallowed, so a missing key
            // falls through to the default just like a blank value.
            value = jsonObject.getString(key);
        } catch (Exception e) {
        }

        String _value = value != null ? value : "";
        if (StringsKt.isBlank(_value)) {
            return defaultValue;
        } else {
            return _value;
        }
    }

    /**
     * Returns the config's "ads" object, or a new empty JSONObject when "ads" is missing or is not
     * an object, so callers never need a null check. The empty object is fresh on each call, so
     * anything written to it is not kept.
     */
    public final JSONObject getAdsJson() {
        CfgApp cfgApp = AppConfig.cfgApp;
        if (cfgApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCfgApp");
            throw null;
        }
        JSONObject jsonObject = cfgApp.getConfigJson();
        if (jsonObject == null) {
            Intrinsics.checkNotNullParameter(null, "jsonObject");
            throw null;
        }

        JSONObject ads = null;
        try {
            JSONObject ads_ = jsonObject.getJSONObject("ads");
            ads = ads_;
        } catch (Exception e) {
        }
        return ads == null ? new JSONObject() : ads;
    }

    /**
     * Every call replaces the stored Application and reruns AppInitializer.init. The preferences,
     * the bundled ids and both config objects are created only on the first call, which is
     * detected by preferences still being null.
     */
    public final SharedPreferences init(Application app) {

        if (app == null) {
            Intrinsics.checkNotNullParameter(null, "app");
            throw null;
        }

        // Set before the one-time setup because loadConfigFromRaw opens a raw resource through
        // getApp, which throws while app is unset.
        AppConfig.app = app;
        if (preferences == null) {
            // Mode 0 is MODE_PRIVATE. The preferences must exist before new CfgApp runs, because
            // its constructor reads them through getPreferences.
            preferences = app.getApplicationContext().getSharedPreferences("AppPreferences", 0);

            // Loaded before CfgApp is built, so CfgApp.getCacheKey can already return the app id.
            ConfigBase.configUrls.loadConfigFromRaw();
            AppConfig.cfgApp = new CfgApp();
            AppConfig.cfgMonkey = new CfgMonkey();
        }
        AppInitializer.INSTANCE.init(app);
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return prefs;
    }

    public final void loadConfig(Function0<Unit> onCfgDone) {
        if (onCfgDone == null) {
            Intrinsics.checkNotNullParameter(null, "onCfgDone");
            throw null;
        }

        // Hands onCfgDone to an UpdateJob started on GlobalScope and returns at once; the callback
        // is not run here.
        new UpdateJob(GlobalScope.INSTANCE, onCfgDone).start();
    }

    /**
     * Throws a NullPointerException when called before init.
     */
    public final SharedPreferences getPreferences() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return prefs;
    }

    public final Application getApp() {
        if (AppConfig.app != null) {
            return AppConfig.app;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mApp");
            throw null;
        }
    }

    public final Context getAppContext() {
        return (Context) appContext.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException until init has created the config; getCfgMonkey
     * behaves the same way.
     */
    public final CfgApp getCfgApp() {
        CfgApp cfgApp = AppConfig.cfgApp;
        if (cfgApp != null) {
            return cfgApp;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCfgApp");
            throw null;
        }
    }

    public final CfgMonkey getCfgMonkey() {
        CfgMonkey cfgMonkey = AppConfig.cfgMonkey;
        if (cfgMonkey != null) {
            return cfgMonkey;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCfgMonkey");
            throw null;
        }
    }

    public final String getAppName() {
        return appName;
    }
}
