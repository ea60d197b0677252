package app.config;

import android.content.SharedPreferences;

import app.media.extract.EventLogger;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.HttpRequestAction;
import kotlin.jvm.internal.Ref;

/**
 * A config kept as JSON text in the app's preferences and refreshed from the api: update() posts
 * the app id and the config's name to the api url and keeps the text when it is JSON. The api url,
 * app id and flurry id are held in the preferences too; loadCachedValues reads them back.
 */
public abstract class ConfigBase {
    public static final String KEY_API_URL = "api_url";
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_FLURRY_ID = "flurry_id";
    public static final String KEY_CACHED_URL = "cached_url";

    public static final ConfigUrls configUrls = new ConfigUrls(null);
    public static String apiUrl = "";
    public static String appId = "";
    public static String flurryId = "";
    public static String cachedUrl;
    public static ConfigBase holder;

    public final EventLogger analytics = new EventLogger("config|" + getClass().getSimpleName());

    protected ConfigBase() {
        holder = this;
    }

    /** Reads the api url and ids that an earlier start kept. */
    public static void loadCachedValues() {
        SharedPreferences prefs = AppConfig.INSTANCE.getPreferences();
        apiUrl = prefs.getString(KEY_API_URL, "");
        appId = prefs.getString(KEY_APP_ID, "");
        flurryId = prefs.getString(KEY_FLURRY_ID, "");
        cachedUrl = prefs.getString(KEY_CACHED_URL, null);
    }

    public String getId() {
        return getConfigName() + ":" + getCacheKey();
    }

    public abstract String getConfigName();

    public abstract String getCacheKey();

    /** The bundled text of this config, read when no other is kept. */
    public String loadAlertText() {
        return "";
    }

    /** Drops what was parsed from the kept text. */
    public void clearCache() {
    }

    private String textKey() {
        return "config_" + getConfigName();
    }

    /** The kept JSON text, or "" before the first update. */
    public String getJsonText() {
        return AppConfig.INSTANCE.getPreferences().getString(textKey(), "");
    }

    /** Fetches this config from the api; a failed fetch keeps the last config. */
    public void update() {
        if (apiUrl == null || apiUrl.trim().isEmpty()) {
            analytics.logError(() -> getConfigName() + " update skipped: no api url");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id_app", appId);
        params.put("config", getConfigName());
        Ref.ObjectRef<Object> url = new Ref.ObjectRef<>();
        url.element = apiUrl;
        Ref.ObjectRef<Object> body = new Ref.ObjectRef<>();
        body.element = params;
        try {
            String text = (String) new HttpRequestAction(1, url, body).invoke();
            new JSONObject(text);
            AppConfig.INSTANCE.getPreferences().edit().putString(textKey(), text).apply();
            clearCache();
            analytics.log(() -> getConfigName() + " updated");
        } catch (Exception e) {
            analytics.logError(() -> getConfigName() + " update failed " + e);
        }
    }
}
