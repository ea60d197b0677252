/*
 * Eight check boxes, each starting from its UserPreferences getter and handing changes to a
 * DisplaySettingToggle built with its own index, 0 to 7, and this fragment. BrowserActivity's
 * back-stack listener calls applyPreferences when this screen is pushed or popped, so the browser
 * takes up the changes then.
 */
package acr.browser.lightning.settings.fragment;

import app.video.main.R;

import unnamed.DisplaySettingToggle;

/** The display toggles, each written by its DisplaySettingToggle kind. */
public final class DisplaySettingsFragment extends AbstractSettingsFragment {
    @Override
    protected void addRows() {
        // Each index passed to DisplaySettingToggle is paired with the row it sits on; moving an
        // index to another row changes what that box's change does.
        addToggle(R.string.tabs_in_drawer, userPreferences.getTabsInDrawerEnabled(), new DisplaySettingToggle(0, this));
        addToggle(R.string.fullscreen, userPreferences.getFullScreenEnabled(), new DisplaySettingToggle(1, this));
        addToggle(R.string.hide_status_bar, userPreferences.getHideStatusBarEnabled(), new DisplaySettingToggle(2, this));
        addToggle(R.string.reflow, userPreferences.getTextReflowEnabled(), new DisplaySettingToggle(3, this));
        addToggle(R.string.black_status_bar, userPreferences.getBlackStatusBarEnabled(), new DisplaySettingToggle(4, this));
        addToggle(R.string.swap_tabs, userPreferences.getSwapTabsEnabled(), new DisplaySettingToggle(5, this));
        addToggle(R.string.color_mode, userPreferences.getColorModeEnabled(), new DisplaySettingToggle(6, this));
        addToggle(R.string.dark_theme, userPreferences.getDarkThemeEnabled(), new DisplaySettingToggle(7, this));
    }
}
