package app.video.common.settings;

import app.config.AppConfig;
import app.config.PrefBooleanDelegate;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A settings cell with an icon, named by its key; a new one shows a hint dot until it is tapped
 * (setPaused(true)), and the app remembers that under the key.
 */
public class ActionItem {
    public static final KProperty[] $$delegatedProperties = {
            new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActionItem.class), "hintHidden", "getHintHidden()Z")};

    public final int iconRes;
    public final String key;
    public final ReadWriteProperty hintHidden$delegate;

    public ActionItem(int iconRes, String key, boolean showHint) {
        this.iconRes = iconRes;
        this.key = key;
        this.hintHidden$delegate = new PrefBooleanDelegate("hint_hidden_" + key, !showHint,
                AppConfig.INSTANCE.getPreferences());
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setPaused(boolean hintHidden) {
        hintHidden$delegate.setValue(this, $$delegatedProperties[0], hintHidden);
    }
}
