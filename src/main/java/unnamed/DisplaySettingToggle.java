package unnamed;

import acr.browser.lightning.settings.fragment.DisplaySettingsFragment;

import app.browser.support.preference.UserPreferences;

/**
 * Each kind writes one boolean display preference from the toggle value. Kind selects both the
 * property and its DELEGATED_PROPERTIES index.
 */
public final class DisplaySettingToggle extends j2.v.c.j implements j2.v.b.b {

    public final int kind;
    public final Object fragment;

    public DisplaySettingToggle(int kind, Object fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object o) {
        // Index pairs: 0 tabs-in-drawer 37, 1 full screen 7, 2 hide status bar 6, 3 reflow 20, 4
        // black status bar 12, 5 swap tabs 18, 6 color mode 38, 7 dark theme 34. Keep each pair
        // together.
        switch (this.kind) {
            case 0: {
                // Unboxing a null value throws NullPointerException before any preference is
                // written.
                boolean z = (Boolean) o;
                UserPreferences c = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c.tabsInDrawerEnabled.a(c, UserPreferences.DELEGATED_PROPERTIES[37], Boolean.valueOf(z));
                return j2.p.a;
            }
            case 1: {
                boolean z = (Boolean) o;
                UserPreferences c2 = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c2.fullScreenEnabled.a(c2, UserPreferences.DELEGATED_PROPERTIES[7], Boolean.valueOf(z));
                return j2.p.a;
            }
            case 2: {
                boolean z = (Boolean) o;
                UserPreferences c3 = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c3.hideStatusBarEnabled.a(c3, UserPreferences.DELEGATED_PROPERTIES[6], Boolean.valueOf(z));
                return j2.p.a;
            }
            case 3: {
                boolean z = (Boolean) o;
                UserPreferences c4 = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c4.textReflowEnabled.a(c4, UserPreferences.DELEGATED_PROPERTIES[20], Boolean.valueOf(z));
                return j2.p.a;
            }
            case 4: {
                boolean z = (Boolean) o;
                UserPreferences c5 = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c5.blackStatusBarEnabled.a(c5, UserPreferences.DELEGATED_PROPERTIES[12], Boolean.valueOf(z));
                return j2.p.a;
            }
            case 5: {
                boolean z = (Boolean) o;
                UserPreferences c6 = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c6.swapTabsEnabled.a(c6, UserPreferences.DELEGATED_PROPERTIES[18], Boolean.valueOf(z));
                return j2.p.a;
            }
            case 6: {
                boolean z = (Boolean) o;
                UserPreferences c7 = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c7.colorModeEnabled.a(c7, UserPreferences.DELEGATED_PROPERTIES[38], Boolean.valueOf(z));
                return j2.p.a;
            }
            case 7: {
                boolean z = (Boolean) o;
                UserPreferences c8 = ((DisplaySettingsFragment) this.fragment).getUserPreferences();
                c8.darkThemeEnabled.a(c8, UserPreferences.DELEGATED_PROPERTIES[34], Boolean.valueOf(z));
                return j2.p.a;
            }
            // Any kind outside 0 to 7 throws NullPointerException.
            default:
                throw null;
        }
    }
}
