/*
 * Setting-switch handler that writes one boolean display preference, picked by kind, into a
 * DisplaySettingsFragment's UserPreferences. Each kind unboxes the Boolean argument, fetches the
 * preferences from the fragment, stores the value through a delegated property and returns Unit.
 * Each property has its own index into UserPreferences.DELEGATED_PROPERTIES. Kinds 0 to 7 set, in
 * order: tabs in drawer, full screen, hide status bar, text reflow, black status bar, swap tabs,
 * color mode and dark theme.
 */
package unnamed;

import acr.browser.lightning.settings.fragment.DisplaySettingsFragment;

import app.browser.support.preference.UserPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisplaySettingToggle extends Lambda implements Function1 {

    public final int kind;
    public final Object fragment;

    public DisplaySettingToggle(int kind, Object fragment) {
        // The value 1 passed to super is the arity recorded by the Kotlin Lambda base class.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                // Auto-unboxing a null argument throws NullPointerException before any preference
                // is touched.
                boolean enabled = (Boolean) o;
                // The preferences are looked up from the fragment on every call, not cached in
                // this object.
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                // setValue takes the owning preferences object and the metadata for that property.
                // Index 37 must stay paired with tabsInDrawerEnabled, so reordering
                // DELEGATED_PROPERTIES means updating every index in this class.
                preferences.tabsInDrawerEnabled.setValue(preferences, UserPreferences.DELEGATED_PROPERTIES[37], Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = (Boolean) o;
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                // The indices do not follow kind order: full screen uses 7, while tabs in drawer
                // uses 37.
                preferences.fullScreenEnabled.setValue(preferences, UserPreferences.DELEGATED_PROPERTIES[7], Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = (Boolean) o;
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                // Index 6 is the metadata for hideStatusBarEnabled, which sits next to full
                // screen's 7.
                preferences.hideStatusBarEnabled.setValue(preferences, UserPreferences.DELEGATED_PROPERTIES[6], Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = (Boolean) o;
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                // Text reflow uses index 20 of DELEGATED_PROPERTIES.
                preferences.textReflowEnabled.setValue(preferences, UserPreferences.DELEGATED_PROPERTIES[20], Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            }
            case 4: {
                boolean enabled = (Boolean) o;
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                preferences.blackStatusBarEnabled.setValue(preferences, UserPreferences.DELEGATED_PROPERTIES[12], Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            }
            case 5: {
                boolean enabled = (Boolean) o;
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                preferences.swapTabsEnabled.setValue(preferences, UserPreferences.DELEGATED_PROPERTIES[18], Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            }
            case 6: {
                boolean enabled = (Boolean) o;
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                preferences.colorModeEnabled.setValue(preferences, UserPreferences.DELEGATED_PROPERTIES[38], Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            }
            case 7: {
                boolean enabled = (Boolean) o;
                UserPreferences preferences = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                // Every case repeats the same unbox, fetch and set steps, so adding a kind means
                // adding a case with its own property and matching index.
                preferences.darkThemeEnabled.setValue(preferences, UserPreferences.DELEGATED_PROPERTIES[34], Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            }
            default:
                // Kinds above 7 throw a NullPointerException.
                throw null;
        }
    }
}
