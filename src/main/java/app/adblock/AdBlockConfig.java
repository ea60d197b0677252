/*
 * Decides whether different kinds of ads are shown, using the global AppConfig: boolean switches
 * come from the app config and integer rates from the "bar_cfg" object of the ads JSON. The
 * dialog, pop, web and black-ad checks test the review tag first, and it overrides their switches.
 * Each check records its reasoning through the shared "ADC" logger. The only state is the lazily
 * resolved black-ad switch key.
 */
package app.adblock;

import app.config.AppConfig;
import app.media.extract.EventLogger;

import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref;
import kotlin.LazyKt;

/**
 * Ad display switches and rates read from the app config.
 */
public final class AdBlockConfig {

    /**
     * Shared singleton; the private constructor keeps outside code from making others.
     */
    public static final AdBlockConfig instance = new AdBlockConfig();

    private AdBlockConfig(){}

    /**
     * True when the app config reports its tag; when this is true, the dialog, pop, web and
     * black-ad checks return false whatever their switches say.
     */
    public boolean isUnderReview(){
        return AppConfig.INSTANCE.getCfgApp().hasTag();
    }

    public static final String HIDE_WEB_AD_KEY = "hide_web_ad";
    public static final String HIDE_POP_AD_KEY = "hide_pop_ad";
    public static final String HIDE_DIALOG_AD_KEY = "hide_dialog_ad";
    public static final String SHOW_GUIDE_KEY = "show_guide";

    public static EventLogger logger = new EventLogger("ADC");


    private JSONObject getBarConfig() {

        // Null when the ads JSON has no "bar_cfg" object; getBarConfigInt handles that case.
        return AppConfig.INSTANCE.getAdsJson().optJSONObject("bar_cfg");
    }

    public int getBarConfigInt(String key, int defaultValue) {
        JSONObject cfg = getBarConfig();
        // optInt also returns defaultValue when the key is absent or not a number, so bad config
        // yields the default instead of an exception.
        if (cfg != null) return cfg.optInt(key, defaultValue);
        return defaultValue;
    }

    // lazily resolved name of the black ad switch
    public static final Lazy blackAdSwitchName = LazyKt.lazy(unnamed.DebugLogSupplier.blackAdBlockIdPrefix);

    /**
     * The lazy delegate resolves the key once and reuses it; the cast expects its value to be a
     * String.
     */
    public String getBlackAdSwitchKey() {

        return (String) blackAdSwitchName.getValue();
    }

    public int getClickGap() {
        return getBarConfigInt("click_gap", 24);
    }

    public String describeSwitch(String switchName, boolean defaultValue) {
        // Builds text such as "hide_pop_ad=false" for log messages, reading the live switch value
        // with the given default.
        String feat = switchName + "=" + AppConfig.INSTANCE.getCfgApp().getSwitch(switchName, defaultValue);
        return feat;
    }

    private String describeSwitchDefault(String switchName){
        return describeSwitch(switchName, false);
    }


    public boolean isRandomRateHit() {

        // 0：never, 10: about 10%

        Ref.DoubleRef randomPercent = new Ref.DoubleRef();
        // Math.random gives [0,1), so this lies in [0,100): a rate of 0 never hits and 100 always
        // does. With the default rate of 20, a draw of 35.2 misses and 12.7 hits.
        randomPercent.element = Math.random() * 100;

        Ref.IntRef rate = new Ref.IntRef();
        rate.element = getBarConfigInt("black_bottom_rate", 20);

        logger.logLazy(() -> "black rate=" + rate.element + " , rand percent=" + randomPercent.element);
        return rate.element > randomPercent.element;
    }

    public boolean isBlackAdBlocked() {

        Ref.BooleanRef enable = new Ref.BooleanRef();
        enable.element = true;
        Ref.ObjectRef<String> error = new Ref.ObjectRef<>();
        error.element = "";

        // The review tag takes priority over the black-ad switch, and the switch takes priority
        // over the rate, which is only read when the switch is off.
        if (isUnderReview()) {
            enable.element = false;
            error.element = "under review";
        }
        else if (AppConfig.INSTANCE.getCfgApp().getSwitch(getBlackAdSwitchKey(), false)) {

            // With the switch on, the result is the inverse of the config's disableBlackAd field.
            enable.element = !AppConfig.INSTANCE.getCfgApp().disableBlackAd;
            error.element = "in block mode, enable=" + enable.element + " | " + describeSwitchDefault(getBlackAdSwitchKey());

            logger.log(getBlackAdSwitchKey(), "black_enable=" + enable.element);
        }
        else {
            int bottomRate = getBarConfigInt("black_bottom_rate", 20);
            error.element = "in cfg rate mode ,rate = " + bottomRate;

            // Any positive rate enables, e.g. 20 gives true and 0 gives false; no random draw
            // happens here.
            enable.element = (bottomRate > 0);
        }

        logger.logLazy(() -> error.element);
        return enable.element;
    }

    /**
     * Returns true unless the review tag or hide_dialog_ad is set. The logged message stays empty
     * unless review decided the result.
     */
    public boolean isDialogAdHidden() {
        Ref.BooleanRef shown = new Ref.BooleanRef();
        shown.element = true;
        Ref.ObjectRef<String> error = new Ref.ObjectRef<>();
        error.element = "";

        if (isUnderReview()) {
            shown.element = false;
            error.element = "under review";
        }
        else if (AppConfig.INSTANCE.getCfgApp().getSwitch(HIDE_DIALOG_AD_KEY, false)){
            shown.element = false;
        }

        logger.logLazy(() -> error.element);
        return shown.element;
    }

    /**
     * Same rule as isDialogAdHidden, keyed on hide_pop_ad.
     */
    public boolean isPopAdHidden() {

        Ref.BooleanRef shown = new Ref.BooleanRef();
        shown.element = true;
        Ref.ObjectRef<String> error = new Ref.ObjectRef<>();
        error.element = "";

        if (isUnderReview()) {
            shown.element = false;
            error.element = "under review";
        }
        else if (AppConfig.INSTANCE.getCfgApp().getSwitch(HIDE_POP_AD_KEY, false)){

            shown.element = false;
        }

        logger.logLazy(() -> error.element);
        return shown.element;
    }

    /**
     * Same rule as isDialogAdHidden, keyed on hide_web_ad.
     */
    public boolean isWebAdHidden() {
        Ref.BooleanRef shown = new Ref.BooleanRef();
        shown.element = true;
        Ref.ObjectRef<String> error = new Ref.ObjectRef<>();
        error.element = "";

        if (isUnderReview()) {
            shown.element = false;
            error.element = "under review";
        }
        else if (AppConfig.INSTANCE.getCfgApp().getSwitch(HIDE_WEB_AD_KEY, false)){

            shown.element = false;
        }

        logger.logLazy(() -> error.element);
        return shown.element;
    }


    public boolean isGuideShown() {
        Ref.BooleanRef shown = new Ref.BooleanRef();
        shown.element = false;
        Ref.ObjectRef<String> error = new Ref.ObjectRef<>();
        error.element = "";

        // Ignores the review tag: true only when show_guide is on, and the logged message is
        // always empty.
        if (AppConfig.INSTANCE.getCfgApp().getSwitch(SHOW_GUIDE_KEY, false)){
            shown.element = true;
        }

        logger.logLazy(() -> error.element);
        return shown.element;
    }


}
