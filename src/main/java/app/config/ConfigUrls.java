/*
 * Reads and writes four strings kept as statics on ConfigBase, so every instance sees the same
 * values. loadConfigFromRaw first restores cached values through ConfigBase.loadCachedValues. Only
 * when cachedUrl is still null or blank does it decrypt the bundled alert raw resource, parse its
 * nested "content" JSON and copy the fields of that JSON's "api" object into the statics. It then
 * logs which of the two paths ran. The setters reject null but accept any string, including an
 * empty one.
 */
package app.config;

import app.adblock.IdRes;
import app.media.extract.Analytics;
import app.media.extract.crypto.Encrypt;

import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONObject;

import unnamed.LogMessageSupplier;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

public final class ConfigUrls {
    /**
     * The marker is not used; all state lives in ConfigBase.
     */
    public ConfigUrls(DefaultConstructorMarker marker) {
    }

    public final String getApiUrl() {
        return ConfigBase.apiUrl;
    }

    public final String getAppId() {
        return ConfigBase.appId;
    }

    public final String getFlurryId() {
        return ConfigBase.flurryId;
    }

    public final String getCachedUrl() {
        return ConfigBase.cachedUrl;
    }

    // Reads the bundled config only when no cached value is present.
    public final void loadConfigFromRaw() {
        try {
            // Held in a Ref so the log entry built at the end reads whichever source was chosen.
            Ref.ObjectRef<String> source = new Ref.ObjectRef<>();
            ConfigBase.loadCachedValues();
            source.element = "load_from_cached";
            String cachedUrl = ConfigBase.cachedUrl;
            // A null or blank cachedUrl means there is no cache, and only then is the raw resource
            // read.
            if (cachedUrl == null || StringsKt.isBlank(cachedUrl)) {
                source.element = "load_from____new";

                Encrypt encrypt = Encrypt.Companion.getInstance();
                int alert = IdRes.alert;
                // Needs AppConfig.app, so this runs only after AppConfig.init has stored the
                // Application. Lines are joined with no separator.
                InputStreamReader reader = new InputStreamReader(AppConfig.INSTANCE.getApp().getResources().openRawResource(alert), Charsets.UTF_8);
                String text = "";

                try (BufferedReader bufferedReader = new BufferedReader(reader)) {
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        text = text + readLine;
                    }
                }
                String decrypted = encrypt.getDecryptedString(text);

                JSONObject rootJson = null;
                try {
                    rootJson = new JSONObject(decrypted);
                } catch (Exception ignored) {
                }
                // Every parse failure collapses to an empty object, so broken text ends with no
                // "api" and leaves all four values as they were.
                if (rootJson == null) {
                    rootJson = new JSONObject();
                }


                String content = null;
                try {
                    content = rootJson.getString("content");
                } catch (Exception ignored) {
                }

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(content == null ? "" : content);
                } catch (Exception ignored) {
                }
                if (jsonObject == null) {
                    jsonObject = new JSONObject();
                }

                // A config without "api" sets no ids.
                JSONObject api = jsonObject.optJSONObject("api");
                if (api != null) {
                    ConfigUrls configUrls = ConfigBase.configUrls;
                    String url = null;
                    try {
                        url = api.getString("url");
                    } catch (Exception ignored) {
                    }
                    // A missing url is stored as an empty string rather than skipped.
                    configUrls.setApiUrl(url == null ? "" : url);

                    // A fixed non-blank literal, not read from the config; once it is set,
                    // cachedUrl is no longer blank.
                    ConfigBase.configUrls.setCachedUrl("aUjbCdRrYaSX62nPmJvRZQ");

                    ConfigUrls configUrls1 = ConfigBase.configUrls;
                    String appId = null;
                    try {
                        appId = api.getString("id_app");
                    } catch (Exception ignored) {
                    }
                    // A missing id_app or id_flurry is likewise stored as an empty string.
                    configUrls1.setAppId(appId == null ? "" : appId);

                    ConfigUrls configUrls2 = ConfigBase.configUrls;
                    String flurryId = null;
                    try {
                        flurryId = api.getString("id_flurry");
                    } catch (Exception ignored) {
                    }
                    configUrls2.setFlurryId(flurryId == null ? "" : flurryId);
                }
            }

            // Logged on both paths, with source telling which one ran.
            Analytics.TaskRunner.log(new LogMessageSupplier(44, source));
        } catch (Throwable thrown) {
            // Any failure, including one while reading the resource, is rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null fails with an exception naming the parameter; setAppId, setFlurryId and setCachedUrl
     * behave the same way.
     */
    public final void setApiUrl(String value) {
        if (value != null) {
            ConfigBase.apiUrl = value;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setAppId(String value) {
        if (value != null) {
            ConfigBase.appId = value;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setFlurryId(String value) {
        if (value != null) {
            ConfigBase.flurryId = value;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setCachedUrl(String value) {
        if (value != null) {
            ConfigBase.cachedUrl = value;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
