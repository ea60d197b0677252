package unnamed;

import acr.browser.lightning.settings.fragment.DisplaySettingsFragment;

import app.browser.support.preference.UserPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Each kind writes one boolean display preference from the toggle value. Kind selects both the
 * property and its DELEGATED_PROPERTIES index.
 */
public final class DisplaySettingToggle extends Lambda implements Function1 {

    public final int kind;
    public final Object fragment;

    public DisplaySettingToggle(int kind, Object fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Index pairs: 0 tabs-in-drawer 37, 1 full screen 7, 2 hide status bar 6, 3 reflow 20, 4
        // black status bar 12, 5 swap tabs 18, 6 color mode 38, 7 dark theme 34. Keep each pair
        // together.
        switch (this.kind) {
            case 0: {
                // Unboxing a null value throws NullPointerException before any preference is
                // written.
                boolean z = (Boolean) o;
                UserPreferences c = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c.tabsInDrawerEnabled.setValue(c, UserPreferences.DELEGATED_PROPERTIES[37], Boolean.valueOf(z));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean z = (Boolean) o;
                UserPreferences c2 = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c2.fullScreenEnabled.setValue(c2, UserPreferences.DELEGATED_PROPERTIES[7], Boolean.valueOf(z));
                return Unit.INSTANCE;
            }
            case 2: {
                boolean z = (Boolean) o;
                UserPreferences c3 = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c3.hideStatusBarEnabled.setValue(c3, UserPreferences.DELEGATED_PROPERTIES[6], Boolean.valueOf(z));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean z = (Boolean) o;
                UserPreferences c4 = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c4.textReflowEnabled.setValue(c4, UserPreferences.DELEGATED_PROPERTIES[20], Boolean.valueOf(z));
                return Unit.INSTANCE;
            }
            case 4: {
                boolean z = (Boolean) o;
                UserPreferences c5 = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c5.blackStatusBarEnabled.setValue(c5, UserPreferences.DELEGATED_PROPERTIES[12], Boolean.valueOf(z));
                return Unit.INSTANCE;
            }
            case 5: {
                boolean z = (Boolean) o;
                UserPreferences c6 = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c6.swapTabsEnabled.setValue(c6, UserPreferences.DELEGATED_PROPERTIES[18], Boolean.valueOf(z));
                return Unit.INSTANCE;
            }
            case 6: {
                boolean z = (Boolean) o;
                UserPreferences c7 = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c7.colorModeEnabled.setValue(c7, UserPreferences.DELEGATED_PROPERTIES[38], Boolean.valueOf(z));
                return Unit.INSTANCE;
            }
            case 7: {
                boolean z = (Boolean) o;
                UserPreferences c8 = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c8.darkThemeEnabled.setValue(c8, UserPreferences.DELEGATED_PROPERTIES[34], Boolean.valueOf(z));
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 7 throws NullPointerException.
            default:
                throw null;
        }
    }
}
