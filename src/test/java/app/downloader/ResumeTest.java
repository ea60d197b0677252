/*
 * Checks, under Robolectric, which dialogs the main activity shows once it is built and again
 * after a pause and resume, with settle letting the posted work run after each step. The tests
 * share static state: DownloaderDelegate.rateChecked and the preferences behind AppConfig, which
 * the first test seeds and then restores before clearing the config cache. The third test checks
 * that no runtime permission request is recorded at start or after a settings screen returns a
 * result.
 */
package app.downloader;

import static app.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import acr.browser.lightning.MainActivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ResumeTest {
    @Test
    public void thePromotedAppShowsOnResumeOncePerItsGapAndItsButtonOpensItsLink() throws Exception {
        // The static flag is set before the activity is built, because setup is where the delegate
        // first reads it; the second test sets it to false for the opposite case.
        DownloaderDelegate.rateChecked = true;
        // The current config string is kept so it can be written back at the end; it is null when
        // none was stored.
        String saved = AppConfig.INSTANCE.getPreferences().getString("config_CfgApp", null);
        // The config is a JSON string nested inside another JSON string, hence the escaped quotes;
        // its app_new entry gives a 3600-second gap plus the button label and url asserted below.
        AppConfig.INSTANCE.getPreferences().edit().putString("show_ad_dialog_time", "0").putString("config_CfgApp",
                "{\"blocked\":\"false\",\"content\":\"{\\\"api\\\":{},\\\"app_new\\\":{\\\"gap_second\\\":3600,"
                + "\\\"title\\\":\\\"New app\\\",\\\"button\\\":\\\"Get it\\\",\\\"url\\\":\\\"http://127.0.0.1/app\\\"}}\"}").commit();
        // Clearing the cache makes the config object parse the string just committed rather than
        // keep a value it read earlier.
        AppConfig.INSTANCE.getCfgApp().clearCache();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        AlertDialog promotion = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Get it", promotion.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button is expected to start an activity, and the shadow records that intent
        // for getNextStartedActivity.
        promotion.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent opened = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("http://127.0.0.1/app", opened.getDataString());

        // The resume falls well inside the 3600-second gap, so the latest dialog must still be the
        // same object, meaning no second promotion was created.
        controller.pause().resume();
        settle();
        assertSame(promotion, ShadowDialog.getLatestDialog());
        AppConfig.INSTANCE.getPreferences().edit().putString("config_CfgApp", saved).commit();
        AppConfig.INSTANCE.getCfgApp().clearCache();
    }

    @Test
    public void theRatePromptShowsOnResumeWhileUnratedUpToTenTimes() throws Exception {
        app.config.CfgApp cfg = AppConfig.INSTANCE.getCfgApp();
        // The stored show count is set to 9 through its property delegate, so the first resume
        // raises it to 10.
        cfg.rateAutoShowTimes.setValue(cfg, app.config.CfgApp.properties[8], 9);
        DownloaderDelegate.rateChecked = false;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        Dialog tenth = ShadowDialog.getLatestDialog();
        assertEquals(10, cfg.getRateAutoShowTimes());

        // The flag is cleared again so the resume path repeats the check; the count rises to 11,
        // yet the latest dialog stays the tenth, so no new prompt is created past ten.
        DownloaderDelegate.rateChecked = false;
        controller.pause().resume();
        settle();
        assertEquals(11, cfg.getRateAutoShowTimes());
        assertSame(tenth, ShadowDialog.getLatestDialog());
        assertSame(tenth.getWindow().getDecorView(), app.download.dialog.RateDialog.INSTANCE.getDownloadTaskView().getRootView());
    }

    @Test
    public void noStoragePermissionIsAskedOnThisAndroidVersionNorWhenTheSettingsScreenReturns() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(null, shadow.getLastRequestedPermission());
        Intent settings = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A settings intent is started for a result with request code 21, and a canceled result is
        // fed back through the shadow, which calls onActivityResult.
        activity.startActivityForResult(settings, 21);
        shadow.receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(null, shadow.getLastRequestedPermission());
    }
}
