/*
 * Keeps ad clicks as a JSON array string in the app config and judges from it whether clicks come
 * too fast. record trims the stored array to its newest entries and appends the new click; isFair
 * counts entries inside the window. Both read through records(), so a stored value that fails to
 * parse counts as no clicks.
 */
package app.media.extract;

import app.config.AppConfig;
import app.config.CfgApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records ad clicks in the "click_recorder" preference (the last 20, with their time and place).
 * Clicks are not fair when 5 or more fall within 10 minutes, which turns ads off.
 */
public final class AdClickRecorder {
    public static final AdClickRecorder INSTANCE = new AdClickRecorder();
    private static final int KEEP = 20;
    private static final int LIMIT = 5;
    private static final long WINDOW_MILLIS = 10 * 60 * 1000L;

    private AdClickRecorder() {
    }

    private JSONArray records() {
        CfgApp cfg = AppConfig.INSTANCE.getCfgApp();
        try {
            return new JSONArray((String) cfg.clickRecorder.getValue(cfg, CfgApp.properties[2]));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public void record(String posKey) {
        JSONArray records = records();
        JSONArray kept = new JSONArray();
        // Starting at length − 19 leaves room for the new click: 20 stored entries give start 1,
        // 19 kept, 20 after the append.
        for (int i = Math.max(0, records.length() - KEEP + 1); i < records.length(); i++) {
            kept.put(records.optJSONObject(i));
        }
        try {
            kept.put(new JSONObject().put("pos", posKey).put("time", System.currentTimeMillis()));
        } catch (JSONException ignored) {
            // put with a String key never fails
        }
        CfgApp cfg = AppConfig.INSTANCE.getCfgApp();
        cfg.clickRecorder.setValue(cfg, CfgApp.properties[2], kept.toString());
    }

    public boolean isFair() {
        JSONArray records = records();
        long since = System.currentTimeMillis() - WINDOW_MILLIS;
        int recent = 0;
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.optJSONObject(i);
            // An entry without a time reads as 0 and never counts. For example, five clicks in the
            // last ten minutes make recent 5, and 5 < 5 is false.
            if (record != null && record.optLong("time") >= since) {
                recent++;
            }
        }
        return recent < LIMIT;
    }
}
