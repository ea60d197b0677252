/*
 * Exposes the app's persisted settings and a config JSON that is parsed once and cached in
 * cachedJson; each setting is backed by one SharedPreferences key through a delegate.
 * getConfigJson parses the text from getJsonText, records blocked, timestamp and disableBlackAd
 * from the root, and uses the nested "content" JSON. When that content has no "api" key, it falls
 * back to fetchRemoteConfig, which decrypts the bundled alert raw resource. containsTag, hasTag,
 * isVipMode, getSwitches and host all read the cached config, and clearCache makes the next read
 * parse again. Construction needs AppConfig.init to have set the preferences first.
 */
package app.config;

import android.content.SharedPreferences;
import android.os.Environment;

import app.adblock.IdRes;
import app.media.extract.AdClickRecorder;
import app.media.extract.crypto.Encrypt;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DebugLogSupplier;
import unnamed.DebugLogSupplier2;
import unnamed.LogMessageSupplier;
import unnamed.UiTask;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.Charsets;
import kotlin.LazyKt;

public final class CfgApp extends ConfigBase {
    /**
     * Property references handed to the delegates by index. Each getter passes the entry at the
     * index of its own property, for example 7 for mDownloadSucceed and 13 for mUserAgent, so
     * reordering this array mismatches the references the getters pass.
     */
    public static final KProperty[] properties;

    static {
        KProperty[] props = new KProperty[15];
        MutablePropertyReference1Impl mutableProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "mDownloadDir", "getMDownloadDir()Ljava/lang/String;");
        Reflection.mutableProperty1(mutableProperty);
        props[0] = mutableProperty;
        mutableProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "mPrivateDownloadDir", "getMPrivateDownloadDir()Ljava/lang/String;");
        Reflection.mutableProperty1(mutableProperty);
        props[1] = mutableProperty;
        mutableProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "mAdClickRecorder", "getMAdClickRecorder()Ljava/lang/String;");
        Reflection.mutableProperty1(mutableProperty);
        props[2] = mutableProperty;
        mutableProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "mDownloadHidden", "getMDownloadHidden()Z");
        Reflection.mutableProperty1(mutableProperty);
        props[3] = mutableProperty;
        mutableProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "mMusicDownloadDir", "getMMusicDownloadDir()Ljava/lang/String;");
        Reflection.mutableProperty1(mutableProperty);
        props[4] = mutableProperty;
        mutableProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "mShowAdDialgTime", "getMShowAdDialgTime()Ljava/lang/String;");
        Reflection.mutableProperty1(mutableProperty);
        props[5] = mutableProperty;
        mutableProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "mRated", "getMRated()Z");
        Reflection.mutableProperty1(mutableProperty);
        props[6] = mutableProperty;
        mutableProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "mDownloadSucceed", "getMDownloadSucceed()Z");
        Reflection.mutableProperty1(mutableProperty);
        props[7] = mutableProperty;
        mutableProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "mRateAutoShowTimes", "getMRateAutoShowTimes()I");
        Reflection.mutableProperty1(mutableProperty);
        props[8] = mutableProperty;
        mutableProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "mRateContent", "getMRateContent()Ljava/lang/String;");
        Reflection.mutableProperty1(mutableProperty);
        props[9] = mutableProperty;
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "onlyName", "getOnlyName()Ljava/lang/String;");
        Reflection.property1(property);
        props[10] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "rName", "getRName()Ljava/lang/String;");
        Reflection.property1(property);
        props[11] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "vName", "getVName()Ljava/lang/String;");
        Reflection.property1(property);
        props[12] = property;
        mutableProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "mUserAgent", "getMUserAgent()Ljava/lang/String;");
        Reflection.mutableProperty1(mutableProperty);
        props[13] = mutableProperty;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CfgApp.class), "mUserAgnet8", "getMUserAgnet8()Ljava/lang/String;");
        Reflection.property1(property);
        props[14] = property;
        properties = props;
    }

    /**
     * Each delegate is bound in the constructor to one preference key and to the default returned
     * while that key is unset.
     */
    public final ReadWriteProperty downloadDir;
    public final ReadWriteProperty privateDownloadDir;
    public final ReadWriteProperty clickRecorder;
    public final ReadWriteProperty downloadHidden;
    public final ReadWriteProperty musicDownloadDir;
    public final ReadWriteProperty showAdDialogTime;
    public final ReadWriteProperty rated;
    public final ReadWriteProperty downloadSucceed;
    public final ReadWriteProperty rateAutoShowTimes;
    public final ReadWriteProperty rateContent;
    public final Lazy onlyName;
    public final Lazy rName;
    public final Lazy vName;

    public final ReadWriteProperty userAgent;
    public final Lazy userAgentLazy;

    /**
     * Starts true and turns false only when getConfigJson parses a root whose "blocked" value is
     * the text false.
     */
    public boolean blocked;
    public boolean disableBlackAd;
    /**
     * Null until the first getConfigJson and again after clearCache. It is never null otherwise,
     * because getConfigJson stores an empty object rather than null.
     */
    public JSONObject cachedJson;
    /**
     * Held in seconds, since getHoursSinceTimestamp multiplies it by 1000 to compare it with
     * milliseconds. It is 0 until getConfigJson reads "timestamp".
     */
    public long timestamp;

    /**
     * Reads the preferences from AppConfig, so it throws if AppConfig.init has not opened them.
     * All three folder defaults sit under the public Downloads directory.
     */
    public CfgApp() {
        SharedPreferences prefs = AppConfig.INSTANCE.getPreferences();
        File download_dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Intrinsics.checkNotNullExpressionValue(download_dir, "Environment.getExternalS\u2026CTORY_DOWNLOADS\n        )");
        downloadDir = PreferenceDelegates.preference(prefs, "download_dir", download_dir.getPath() + "/vdVideo");

        File sd = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Intrinsics.checkNotNullExpressionValue(sd, "Environment.getExternalS\u2026CTORY_DOWNLOADS\n        )");
        // Uses the same base as downloadDir, but the leading dot in .vdVideo makes the default
        // folder a hidden name.
        privateDownloadDir = PreferenceDelegates.preference(prefs, "private_download_dir", sd.getPath() + "/.vdVideo");

        JSONArray jsonArray = new JSONArray();
        // The default stored text is the empty JSON array, [].
        String emptyArray = jsonArray.toString();
        Intrinsics.checkNotNullExpressionValue(emptyArray, "JSONArray().toString()");
        clickRecorder = PreferenceDelegates.preference(prefs, "click_recorder", emptyArray);

        downloadHidden = PreferenceDelegates.preference(prefs, "download_hidden", false);


        File dd = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Intrinsics.checkNotNullExpressionValue(dd, "Environment.getExternalS\u2026CTORY_DOWNLOADS\n        )");
        musicDownloadDir = PreferenceDelegates.preference(prefs, "music_dir", dd.getPath() + "/vdMusic");

        // The default is taken at construction, so an unset key reads as the time this object was
        // built, in milliseconds, as a string.
        String now = String.valueOf(System.currentTimeMillis());
        showAdDialogTime = PreferenceDelegates.preference(prefs, "show_ad_dialog_time", now);

        rated = PreferenceDelegates.preference(prefs, "rated", false);

        downloadSucceed = PreferenceDelegates.preference(prefs, "download_succeed", false);

        SharedPreferences intPref = AppConfig.INSTANCE.getPreferences();
        if (intPref == null) {
            Intrinsics.checkNotNullParameter(null, "$this$intPreference");
            throw null;
        }

        // Built directly as a PrefIntDelegate on key rated_show_times, with default 0.
        rateAutoShowTimes = new PrefIntDelegate("rated_show_times", 0, intPref);

        rateContent = PreferenceDelegates.preference(prefs, "rated_default", "");

        blocked = true;

        onlyName = LazyKt.lazy(DebugLogSupplier.appVersionName);
        rName = LazyKt.lazy(DebugLogSupplier.versionTagR);
        vName = LazyKt.lazy(DebugLogSupplier.versionTagV);
        userAgent = PreferenceDelegates.preference(prefs, "userAgent", "");
        this.userAgentLazy = LazyKt.lazy(new LogMessageSupplier(43, this));
    }

    public static final String getUserAgent(CfgApp cfgApp) {
        // Reads the userAgent preference, passing the mUserAgent reference at index 13; it is
        // empty when unset.
        return (String) cfgApp.userAgent.getValue(cfgApp, properties[13]);
    }

    /**
     * Reads the raw resource IdRes.alert as UTF-8 and joins its lines with no separator, so line
     * breaks are dropped. try-with-resources closes the reader, and any failure, including an
     * IOException, is rethrown unchecked through sneakyThrow.
     */
    @Override
    public String loadAlertText() {
        try {
            String text = "";
            int alert = IdRes.alert;
            InputStreamReader reader = new InputStreamReader(AppConfig.INSTANCE.getApp().getResources().openRawResource(alert), Charsets.UTF_8);
            try (BufferedReader bufferedReader = new BufferedReader(reader)) {
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    text = text + line;
                }
            }
            return text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final long getHoursSinceTimestamp() {
        // A timestamp below 10 counts as unset and yields 0.
        if (this.timestamp < ((long) 10)) {
            return 0;
        } else {
            analytics.log(new LogMessageSupplier(38, this));

            long timestamp = this.timestamp;
            // Gives the whole hours from timestamp to now, truncated. With timestamp 1,000,000 s
            // and a clock of 1,007,200,000 ms: (1,007,200,000 - 1,000,000,000) / 1000 = 7200 s,
            // and 7200 / 60 / 60 = 2.
            return (((System.currentTimeMillis() - timestamp * ((long) 1000)) / ((long) 1000)) / ((long) 60)) / ((long) 60);
        }
    }

    /**
     * Decrypts the bundled alert text, parses it, then parses its "content" string as JSON. A root
     * that fails to parse gives empty content and so an empty result. A root that parses but has
     * no "content" makes getString throw, and the outer catch rethrows that. Logs whether the
     * result has "api", and never returns null.
     */
    public final JSONObject fetchRemoteConfig() {
        try {
            JSONObject jsonObject;
            String decrypted = Encrypt.Companion.getInstance().getDecryptedString(loadAlertText());
            JSONObject contentJson = null;
            try {
                jsonObject = new JSONObject(decrypted);
            } catch (Exception ignored) {
                jsonObject = null;
            }
            String content = "";
            if (jsonObject != null) {
                String string = jsonObject.getString("content");
                if (string != null) {
                    content = string;
                }
            }


            try {
                contentJson = new JSONObject(content);
            } catch (Exception ignored) {
            }
            JSONObject result = contentJson == null ? new JSONObject() : contentJson;

            if (result.has("api")) {
                analytics.log(DebugLogSupplier.defaultJsonValid);
            } else {
                analytics.logError(DebugLogSupplier.defaultJsonError);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True when the config tag contains the rName value, and also when the tag is blank, since
     * containsTag is given true as its default. The result and the message are held in Ref objects
     * so the DebugLogSupplier2 log entry can read them.
     */
    public final boolean hasTag() {
        Ref.BooleanRef hasTagRef = new Ref.BooleanRef();
        Ref.ObjectRef<String> messageRef = new Ref.ObjectRef<>();
        messageRef.element = "";
        Lazy lazyRName = rName;
        hasTagRef.element = containsTag((String) lazyRName.getValue(), true);
        messageRef.element = "has tag = " + hasTagRef.element;

        analytics.log(new DebugLogSupplier2(1, this, hasTagRef, messageRef));

        return hasTagRef.element;
    }

    /**
     * Checks in order. An unfair AdClickRecorder gives true. Otherwise a true downloadSucceed
     * preference gives false. Otherwise the answer is whether the tag contains vName, which is
     * true when the tag is blank. A vip_mode event with the reason is logged only for a true
     * result.
     */
    public final boolean isVipMode() {
        boolean vipMode = true;
        String reason = "";
        if (!AdClickRecorder.INSTANCE.isFair()) {
            reason = "AdClickRecorder is not fair";
        } else if (((Boolean) downloadSucceed.getValue(this, properties[7])).booleanValue()) {
            vipMode = false;
        } else {
            Lazy lazyVName = vName;
            vipMode = containsTag((String) lazyVName.getValue(), true);
            if (vipMode) {
                reason = "cfg in vip mode";
            }
        }
        if (vipMode) {
            analytics.logEvent("vip_mode", reason);
        }
        return vipMode;
    }

    /**
     * Parses at most once per cache. With the root
     * {"blocked":"false","timestamp":5,"content":"{\"api\":{}}"} it sets blocked to false and
     * timestamp to 5, and caches the parsed content, which has "api". If the content lacks "api",
     * the result of fetchRemoteConfig replaces it. A null from getJsonText throws.
     */
    public final JSONObject getConfigJson() {
        JSONObject jsonObject = cachedJson;
        if (jsonObject == null) {
            String json = getJsonText();
            JSONObject contentJson = null;
            if (json == null) {
                Intrinsics.checkNotNullParameter(null, "json");
                throw null;
            }
            JSONObject rootJson = null;
            try {
                rootJson = new JSONObject(json);
            } catch (Exception unused) {
            }
            // Text that is not a JSON object parses as an empty root, so blocked stays true and
            // timestamp becomes 0.
            if (rootJson == null) {
                rootJson = new JSONObject();
            }

            analytics.log(new LogMessageSupplier(41, rootJson));

            String blockedValue = null;
            try {
                blockedValue = rootJson.getString("blocked");
            } catch (Exception unused) {
            }

            // Only the exact text false unblocks; a missing key, "False" or "no" all keep blocked
            // true. Android's getString coerces values to text, so a JSON boolean false also
            // counts.
            blocked = !Intrinsics.areEqual(blockedValue == null ? "" : (Object) blockedValue, (Object) "false");
            this.timestamp = rootJson.optLong("timestamp", 0L);
            Ref.ObjectRef<JSONObject> configRef = new Ref.ObjectRef<>();

            String content = null;
            try {
                content = rootJson.getString("content");
            } catch (Exception unused) {
            }
            try {
                // The content is a JSON string nested inside the root and parsed a second time;
                // missing or malformed content gives an empty object.
                contentJson = new JSONObject(content != null ? content : "");
            } catch (Exception unused) {
            }

            configRef.element = contentJson == null ? new JSONObject() : contentJson;
            // Taken from the first content even when the fallback below replaces it.
            disableBlackAd = configRef.element.optBoolean("disable_black_ad", false);
            if (!configRef.element.has("api")) {
                configRef.element = fetchRemoteConfig();
            }

            if (!configRef.element.has("api")) {
                analytics.logError(new LogMessageSupplier(42, rootJson));
            }

            analytics.log(new UiTask(13, configRef, this));

            // Cached even when it still lacks "api", so later calls return it without reparsing
            // until clearCache runs.
            cachedJson = configRef.element;
            jsonObject = cachedJson;
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
        }
        return jsonObject;
    }

    /**
     * A blank or missing "tag" returns defaultValue and logs an error. Otherwise the match is a
     * case-sensitive substring test: tag "r1v2" contains "v2" but not "V2", and an empty tagName
     * always matches.
     */
    public final boolean containsTag(String tagName, boolean defaultValue) {
        if (tagName == null) {
            Intrinsics.checkNotNullParameter(null, "tagName");
            throw null;
        }
        Ref.ObjectRef<String> tagRef = new Ref.ObjectRef<>();
        String tag = getConfigJson().optString("tag");
        tagRef.element = tag == null ? "" : tag;
        if (StringsKt.isBlank(tagRef.element)) {
            analytics.logError(new LogMessageSupplier(39, tagRef));
            return defaultValue;
        }
        analytics.log(new LogMessageSupplier(40, tagRef));
        return !StringsKt.isBlank(tagRef.element) && StringsKt.contains((CharSequence) tagRef.element, (CharSequence) tagName, false);
    }

    @Override
    public String getConfigName() {
        return "CfgApp";
    }

    @Override
    public String getCacheKey() {
        // The app id from ConfigUrls, which stays empty until loadConfigFromRaw finds an "api"
        // object.
        return ConfigBase.configUrls.getAppId();
    }

    @Override
    public void clearCache() {
        // The next getConfigJson reparses and recomputes blocked, timestamp and disableBlackAd.
        cachedJson = null;
    }

    public final String getDownloadDir() {
        // Each getter passes the property reference whose index matches its field in properties.
        return (String) downloadDir.getValue(this, properties[0]);
    }

    public final boolean isDownloadHidden() {
        return (Boolean) downloadHidden.getValue(this, properties[3]);
    }

    public final String getMusicDownloadDir() {
        return (String) musicDownloadDir.getValue(this, properties[4]);
    }

    public final String getPrivateDownloadDir() {
        return (String) privateDownloadDir.getValue(this, properties[1]);
    }

    public final int getRateAutoShowTimes() {
        return ((Number) rateAutoShowTimes.getValue(this, properties[8])).intValue();
    }

    public final boolean isRated() {
        return (Boolean) rated.getValue(this, properties[6]);
    }

    public final String getRateContent() {
        return (String) rateContent.getValue(this, properties[9]);
    }

    /** The config's switches: its "switch" object. */
    public final JSONObject getSwitches() {
        // A missing or non-object "switch" yields a new empty object, so getSwitch then returns
        // its default.
        JSONObject switches = getConfigJson().optJSONObject("switch");
        return switches == null ? new JSONObject() : switches;
    }

    public final boolean getSwitch(String name, boolean defaultValue) {
        // optBoolean accepts a JSON boolean, or the strings true and false in any letter case.
        // With {"switch":{"a":"TRUE"}}, getSwitch("a", false) is true; any other value gives
        // defaultValue.
        return getSwitches().optBoolean(name, defaultValue);
    }

    /** The config, whose "service" array lists the services the settings row offers. */
    public final JSONObject serviceJson() {
        return getConfigJson();
    }

    /** The config's own host: files from it are moved in and out of the hidden folder. */
    public final String host() {
        // Returns an empty string when the config has no "host".
        return getConfigJson().optString("host", "");
    }

    public final boolean isBlocked() {
        // Reflects the last parse, and is true before getConfigJson has run.
        return blocked;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
