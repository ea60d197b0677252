package app.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.media.extract.AppInitializer;

import j2.b0.o;
import j2.p;
import j2.v.c.n;
import j2.v.c.u;

import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;

import unnamed.ContextProvider;

/**
 * Process-wide holder for the application, its preferences and the two config objects. init must
 * run before any getter here, or their null checks throw.
 */
public final class AppConfig {

    public static Application app;
    public static SharedPreferences preferences;
    public static CfgApp cfgApp;
    public static CfgMonkey cfgMonkey;

    public static final String appName = "tiny2pretty";

    public static final j2.c appContext = e2.t.a.a(ContextProvider.instanceOne);
    public static final j2.z.k[] properties;

    static {
        n appContextProperty = new n(u.a(AppConfig.class), "mAppContext", "getMAppContext()Landroid/content/Context;");
        u.a.a(appContextProperty);
        properties = new j2.z.k[]{appContextProperty};
    }

    public static final AppConfig INSTANCE = new AppConfig();

    /**
     * Hard-wired to false.
     */
    public final boolean isDebug() {
        return false;
    }

    public final String getConfigValue(String key, String defaultValue) {
        if (key == null) {
            e2.t.a.a("key");
            throw null;
        }
        if (defaultValue == null) {
            e2.t.a.a("default");
            throw null;
        }
        CfgApp cfgApp = AppConfig.cfgApp;
        if (cfgApp == null) {
            e2.t.a.c("mCfgApp");
            throw null;
        }

        JSONObject jsonObject = cfgApp.getConfigJson();
        if (jsonObject == null) {
            e2.t.a.a("jsonObject");
            throw null;
        }
        if (key == null) {
            e2.t.a.a("key");
            throw null;
        }
        String value = null;
        try {
            value = jsonObject.getString(key);
        } catch (Exception e) {
        }

        // A missing key makes getString throw, and that is swallowed. It becomes an empty string,
        // so the o.b test then decides between the stored value and defaultValue.
        String _value = value != null ? value : "";
        if (o.b(_value)) {
            return defaultValue;
        } else {
            return _value;
        }
    }

    public final JSONObject getAdsJson() {
        CfgApp cfgApp = AppConfig.cfgApp;
        if (cfgApp == null) {
            e2.t.a.c("mCfgApp");
            throw null;
        }
        JSONObject jsonObject = cfgApp.getConfigJson();
        if (jsonObject == null) {
            e2.t.a.a("jsonObject");
            throw null;
        }

        JSONObject ads = null;
        try {
            JSONObject ads_ = jsonObject.getJSONObject("ads");
            ads = ads_;
        } catch (Exception e) {
        }
        // Never returns null. A missing or non-object "ads" entry yields a fresh empty object.
        return ads == null ? new JSONObject() : ads;
    }

    public final SharedPreferences init(Application app) {

        if (app == null) {
            e2.t.a.a("app");
            throw null;
        }

        AppConfig.app = app;
        // Only the first call creates preferences and the config objects. Later calls just replace
        // app and rerun AppInitializer. The order matters: loadConfigFromRaw reads getApp and the
        // CfgApp constructor reads getPreferences, so both fields must be set first.
        if (preferences == null) {
            preferences = app.getApplicationContext().getSharedPreferences("AppPreferences", 0);

            ConfigBase.configUrls.loadConfigFromRaw();
            AppConfig.cfgApp = new CfgApp();
            AppConfig.cfgMonkey = new CfgMonkey();
        }
        AppInitializer.INSTANCE.init(app);
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            e2.t.a.a();
            throw null;
        }
        return prefs;
    }

    public final void loadConfig(j2.v.b.a<p> onCfgDone) {
        if (onCfgDone == null) {
            e2.t.a.a("onCfgDone");
            throw null;
        }

        // Hands onCfgDone to an UpdateJob started on GlobalScope and returns at once; the callback
        // is not run here.
        new UpdateJob(GlobalScope.INSTANCE, onCfgDone).start();
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            e2.t.a.a();
            throw null;
        }
        return prefs;
    }

    public final Application getApp() {
        if (AppConfig.app != null) {
            return AppConfig.app;
        } else {
            e2.t.a.c("mApp");
            throw null;
        }
    }

    public final Context getAppContext() {
        return (Context) appContext.getValue();
    }

    public final CfgApp getCfgApp() {
        CfgApp cfgApp = AppConfig.cfgApp;
        if (cfgApp != null) {
            return cfgApp;
        } else {
            e2.t.a.c("mCfgApp");
            throw null;
        }
    }

    public final CfgMonkey getCfgMonkey() {
        CfgMonkey cfgMonkey = AppConfig.cfgMonkey;
        if (cfgMonkey != null) {
            return cfgMonkey;
        } else {
            e2.t.a.c("mCfgMonkey");
            throw null;
        }
    }

    public final String getAppName() {
        return appName;
    }
}
