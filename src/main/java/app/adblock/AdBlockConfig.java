package app.adblock;

import app.config.AppConfig;
import app.media.extract.EventLogger;

import j2.v.c.p;
import j2.v.c.q;
import j2.v.c.r;
import j2.v.c.t;

import org.json.JSONObject;

/**
 * Ad display switches and rates read from the app config.
 */
public final class AdBlockConfig {

    public static final AdBlockConfig instance = new AdBlockConfig();

    private AdBlockConfig(){}

    public boolean isUnderReview(){
        return AppConfig.INSTANCE.getCfgApp().hasTag();
    }

    public static final String HIDE_WEB_AD_KEY = "hide_web_ad";
    public static final String HIDE_POP_AD_KEY = "hide_pop_ad";
    public static final String HIDE_DIALOG_AD_KEY = "hide_dialog_ad";
    public static final String SHOW_GUIDE_KEY = "show_guide";

    public static EventLogger logger = new EventLogger("ADC");


    private JSONObject getBarConfig() {

        return AppConfig.INSTANCE.getAdsJson().optJSONObject("bar_cfg");
    }

    public int getBarConfigInt(String key, int defaultValue) {
        JSONObject cfg = getBarConfig();
        if (cfg != null) return cfg.optInt(key, defaultValue);
        return defaultValue;
    }

    // lazily resolved name of the black ad switch
    public static final j2.c blackAdSwitchName = e2.t.a.a(unnamed.DebugLogSupplier.blackAdBlockIdPrefix);

    public String getBlackAdSwitchKey() {

        return (String) blackAdSwitchName.getValue();
    }

    public int getClickGap() {
        return getBarConfigInt("click_gap", 24);
    }

    public String describeSwitch(String switchName, boolean defaultValue) {
        String feat = switchName + "=" + AppConfig.INSTANCE.getCfgApp().getSwitch(switchName, defaultValue);
        return feat;
    }

    private String describeSwitchDefault(String switchName){
        return describeSwitch(switchName, false);
    }


    public boolean isRandomRateHit() {

        // 0：never, 10: about 10%

        q randomPercent = new q();
        randomPercent.a = Math.random() * 100;

        r rate = new r();
        rate.a = getBarConfigInt("black_bottom_rate", 20);

        logger.logLazy(() -> "black rate=" + rate.a + " , rand percent=" + randomPercent.a);
        return rate.a > randomPercent.a;
    }

    public boolean isBlackAdBlocked() {

        p enable = new p();
        enable.a = true;
        t<String> error = new t<>();
        error.a = "";

        if (isUnderReview()) {
            enable.a = false;
            error.a = "under review";
        }
        else if (AppConfig.INSTANCE.getCfgApp().getSwitch(getBlackAdSwitchKey(), false)) {

            enable.a = !AppConfig.INSTANCE.getCfgApp().disableBlackAd;
            error.a = "in block mode, enable=" + enable.a + " | " + describeSwitchDefault(getBlackAdSwitchKey());

            logger.log(getBlackAdSwitchKey(), "black_enable=" + enable.a);
        }
        else {
            int bottomRate = getBarConfigInt("black_bottom_rate", 20);
            error.a = "in cfg rate mode ,rate = " + bottomRate;

            enable.a = (bottomRate > 0);
        }

        logger.logLazy(() -> error.a);
        return enable.a;
    }

    public boolean isDialogAdHidden() {
        p shown = new p();
        shown.a = true;
        t<String> error = new t<>();
        error.a = "";

        if (isUnderReview()) {
            shown.a = false;
            error.a = "under review";
        }
        else if (AppConfig.INSTANCE.getCfgApp().getSwitch(HIDE_DIALOG_AD_KEY, false)){
            shown.a = false;
        }

        logger.logLazy(() -> error.a);
        return shown.a;
    }

    public boolean isPopAdHidden() {

        p shown = new p();
        shown.a = true;
        t<String> error = new t<>();
        error.a = "";

        if (isUnderReview()) {
            shown.a = false;
            error.a = "under review";
        }
        else if (AppConfig.INSTANCE.getCfgApp().getSwitch(HIDE_POP_AD_KEY, false)){

            shown.a = false;
        }

        logger.logLazy(() -> error.a);
        return shown.a;
    }

    public boolean isWebAdHidden() {
        p shown = new p();
        shown.a = true;
        t<String> error = new t<>();
        error.a = "";

        if (isUnderReview()) {
            shown.a = false;
            error.a = "under review";
        }
        else if (AppConfig.INSTANCE.getCfgApp().getSwitch(HIDE_WEB_AD_KEY, false)){

            shown.a = false;
        }

        logger.logLazy(() -> error.a);
        return shown.a;
    }


    public boolean isGuideShown() {
        p shown = new p();
        shown.a = false;
        t<String> error = new t<>();
        error.a = "";

        if (AppConfig.INSTANCE.getCfgApp().getSwitch(SHOW_GUIDE_KEY, false)){
            shown.a = true;
        }

        logger.logLazy(() -> error.a);
        return shown.a;
    }


}
