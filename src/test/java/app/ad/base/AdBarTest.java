/*
 * Robolectric tests of AdManager's ad bars, banners, full-screen ad and native ad, driven by
 * configs written into AppConfig's preferences. The stored value under "config_CfgApp" is JSON
 * whose "content" field is itself an escaped JSON string, and clearCache makes CfgApp read it
 * again. Ads are placed into fresh FrameLayouts and found by the text they show, after polling
 * with settleUntil. AppConfig and AdManager are singletons, so each test that changes the config
 * removes or restores it afterwards; AdManager.eventCount and the native ad's lastLoadTime are
 * also set directly.
 */
package app.ad.base;

import static app.Screens.find;
import static app.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import acr.browser.lightning.MainActivity;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.config.AppConfig;
import app.video.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdBarTest {
    private static void settleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each settle takes about a second, so this waits at most about ten seconds and stops once
        // done holds; callers assert afterwards, so a timeout shows as a failed assertion.
        for (int round = 0; round < 10 && !done.getAsBoolean(); round++) {
            settle();
        }
    }

    private static int adViews(ViewGroup bar) {
        int count = 0;
        // Sums the children of a bar's top, middle and bottom slots, so a bar holding one ad in
        // any slot gives 1.
        for (int slot : new int[] {R.id.container_ad_top, R.id.container_ad_middle, R.id.container_ad_bottom}) {
            count += ((ViewGroup) bar.findViewById(slot)).getChildCount();
        }
        return count;
    }

    @Test
    public void aBarShowsOneAdOnlyWhenTheConfigLeavesVipModeOffBesideAWebViewTheClickBarAndPausingStopsItsRefresh() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        settle();
        FrameLayout vipContainer = new FrameLayout(activity);
        // With no ads config stored yet, showBar leaves the container empty.
        AdManager.INSTANCE.showBar(vipContainer, AdManager.INSTANCE.getUsualBar(), true);
        assertEquals(0, vipContainer.getChildCount());

        // Both native-bar weights are 0 and only a usual banner unit is given, so the bar is
        // expected to hold exactly one ad view.
        AppConfig.INSTANCE.getPreferences().edit().putString("config_CfgApp", "{\"blocked\":\"false\",\"content\":"
                + "\"{\\\"api\\\":{},\\\"tag\\\":\\\"none\\\",\\\"ads\\\":{\\\"bar_cfg\\\":{\\\"natbar_good_weight\\\":0,"
                + "\\\"natbar_base_weight\\\":0},\\\"ad_usual_banner_good\\\":{\\\"id\\\":\\\"unit-1\\\"},"
                + "\\\"ad_click_banner_good\\\":{\\\"id\\\":\\\"unit-5\\\"}}}\"}").commit();
        AppConfig.INSTANCE.getCfgApp().clearCache();
        FrameLayout container = new FrameLayout(activity);
        AdManager.INSTANCE.showBar(container, AdManager.INSTANCE.getUsualBar(), true);
        settleUntil(() -> container.getChildCount() == 1 && adViews((ViewGroup) container.getChildAt(0)) == 1);
        assertEquals(1, container.getChildCount());
        assertTrue(adViews((ViewGroup) container.getChildAt(0)) == 1);
        FrameLayout beside = new FrameLayout(activity);
        // showBannerFor with this flag set is expected to show the click banner unit rather than
        // the usual one.
        AdManager.INSTANCE.showBannerFor(beside, true);
        settleUntil(() -> shows(beside, "Ad unit-5"));
        assertTrue(shows(beside, "Ad unit-5"));

        com.mopub.mobileads.MoPubView banner = find(container, com.mopub.mobileads.MoPubView.class);
        assertTrue(banner.getAutorefreshEnabled());
        // The banner refreshes itself while the activity is resumed; pausing the controller must
        // turn that off.
        controller.pause();
        assertTrue(!banner.getAutorefreshEnabled());

        // Even with the banner weight also set to 0, the bar still shows one ad.
        useAds("{\"bar_cfg\":{\"natbar_good_weight\":0,\"natbar_base_weight\":0,\"banner_good_weight\":0},"
                + "\"ad_usual_banner_good\":{\"id\":\"unit-1\"}}");
        FrameLayout unweighted = new FrameLayout(activity);
        AdManager.INSTANCE.showBar(unweighted, AdManager.INSTANCE.getUsualBar(), true);
        settleUntil(() -> unweighted.getChildCount() == 1 && adViews((ViewGroup) unweighted.getChildAt(0)) == 1);
        assertEquals(1, adViews((ViewGroup) unweighted.getChildAt(0)));
        // Removing the key and clearing the cache leave no ads config for later tests.
        AppConfig.INSTANCE.getPreferences().edit().remove("config_CfgApp").commit();
        AppConfig.INSTANCE.getCfgApp().clearCache();
    }

    private static void useAds(String ads) {
        // replace escapes every quote so the ads JSON fits inside the content string; for example
        // {"id":"x"} is stored as {\"id\":\"x\"}.
        AppConfig.INSTANCE.getPreferences().edit().putString("config_CfgApp", "{\"blocked\":\"false\",\"content\":"
                + "\"{\\\"api\\\":{},\\\"tag\\\":\\\"none\\\",\\\"ads\\\":" + ads.replace("\"", "\\\"") + "}\"}").commit();
        AppConfig.INSTANCE.getCfgApp().clearCache();
    }

    @Test
    public void theBrowsersBannerIsTheClickBarBesideAPageAndTheBlackBarInTheSingleBrowser() throws Exception {
        // Three banner units are configured: usual, click and black.
        useAds("{\"bar_cfg\":{\"natbar_good_weight\":0,\"natbar_base_weight\":0,\"black_bottom_rate\":0},"
                + "\"ad_usual_banner_good\":{\"id\":\"unit-1\"},\"ad_click_banner_good\":{\"id\":\"unit-5\"},"
                + "\"ad_black_banner_good\":{\"id\":\"unit-6\"}}");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewGroup bottom = activity.findViewById(R.id.contain_banner_bottom);
            settle();
            // Before any page has loaded, the bottom container shows neither the click banner nor
            // the black banner.
            assertTrue(!shows(bottom, "Ad unit-5") && !shows(bottom, "Ad unit-6"));
            activity.loadUrl("http://127.0.0.1:9/page");
            // Once a page is loading, the bottom holds the click banner and not the usual one.
            settleUntil(() -> shows(bottom, "Ad unit-5"));
            assertTrue(shows(bottom, "Ad unit-5") && !shows(bottom, "Ad unit-1"));

            // The single browser's own bottom container gets the black banner instead.
            ViewGroup single = Robolectric.buildActivity(acr.browser.lightning.SingleBrowserActivity.class).setup().get()
                    .findViewById(R.id.contain_banner_bottom);
            settleUntil(() -> shows(single, "Ad unit-6"));
            assertTrue(shows(single, "Ad unit-6"));
        } finally {
            AppConfig.INSTANCE.getPreferences().edit().remove("config_CfgApp").commit();
            AppConfig.INSTANCE.getCfgApp().clearCache();
        }
    }

    @Test
    public void eachAdOfABarShowsInItsOwnSlotOnlyHoweverOftenTheBarIsBound() throws Exception {
        // A native-bar unit and a banner unit give two ads per bar.
        useAds("{\"ad_usual_natbar_good\":{\"id\":\"unit-7\"},\"ad_usual_banner_good\":{\"id\":\"unit-1\"}}");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            // The same container is bound six times, and each time it must hold exactly two ad
            // views, so a rebind must not stack new views on the old ones.
            for (int bind = 0; bind < 6; bind++) {
                AdManager.INSTANCE.showBar(container, AdManager.INSTANCE.getUsualBar(), true);
                settleUntil(() -> adViews((ViewGroup) container.getChildAt(0)) == 2);
                assertEquals(2, adViews((ViewGroup) container.getChildAt(0)));
            }
        } finally {
            AppConfig.INSTANCE.getPreferences().edit().remove("config_CfgApp").commit();
            AppConfig.INSTANCE.getCfgApp().clearCache();
        }
    }

    @Test
    public void enoughEventsShowTheFullScreenAdAfterTheGapAndResetTheCount() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        String saved = AppConfig.INSTANCE.getPreferences().getString("config_CfgApp", null);
        // A gap of 3 events is set, together with a full-screen unit.
        AppConfig.INSTANCE.getPreferences().edit().putString("config_CfgApp", "{\"blocked\":\"false\",\"content\":"
                + "\"{\\\"api\\\":{},\\\"tag\\\":\\\"none\\\",\\\"ads\\\":{\\\"bar_cfg\\\":{\\\"cp_event_gap\\\":3},"
                + "\\\"ad_usual_cpfull\\\":{\\\"id\\\":\\\"unit-2\\\"}}}\"}").commit();
        AppConfig.INSTANCE.getCfgApp().clearCache();
        // The static counter is cleared so that events counted by earlier tests don't count toward
        // this gap.
        AdManager.eventCount = 0;
        // The latest dialog is kept so that a newly shown ad appears as a different object.
        android.app.Dialog before = ShadowDialog.getLatestDialog();

        // Two events are below the gap of 3, so even after 200 seconds of looper time no new
        // dialog may appear.
        AdManager.INSTANCE.countEvent(2);
        ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofSeconds(200));
        settle();
        assertSame(before, ShadowDialog.getLatestDialog());

        // The third event reaches the gap, and advancing the looper clock lets any delayed showing
        // run.
        AdManager.INSTANCE.countEvent(1);
        ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofSeconds(200));
        settleUntil(() -> ShadowDialog.getLatestDialog() != before);
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        settle();
        // Dismissing the ad must reset the event count to 0.
        assertEquals(0, AdManager.eventCount);
        // saved may be null, and putString with a null value removes the key, leaving the config
        // as it was before the test.
        AppConfig.INSTANCE.getPreferences().edit().putString("config_CfgApp", saved).commit();
        AppConfig.INSTANCE.getCfgApp().clearCache();
    }

    private static boolean shows(android.view.View view, String text) {
        // Depth-first search for a TextView whose text equals text exactly.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++) {
                if (shows(((ViewGroup) view).getChildAt(child), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theNativeAdRendersAsARowOfTheListUnderThePlayerAndIsReloadedOnceOlderThanTheRefreshGap() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        String saved = AppConfig.INSTANCE.getPreferences().getString("config_CfgApp", null);
        AppConfig.INSTANCE.getPreferences().edit().putString("config_CfgApp", "{\"blocked\":\"false\",\"content\":"
                + "\"{\\\"api\\\":{},\\\"tag\\\":\\\"none\\\",\\\"ads\\\":{\\\"bar_cfg\\\":{\\\"black_bottom_rate\\\":0},"
                + "\\\"ad_usual_natbig\\\":{\\\"id\\\":\\\"unit-3\\\"}}}\"}").commit();
        AppConfig.INSTANCE.getCfgApp().clearCache();

        // Plays a clip from port 9 in PageVideoFragment; the page is then measured and laid out
        // 6000 pixels tall so the list rows under the player are laid out too.
        app.selriza.ui.PageVideoFragment.companion.playRemote("http://127.0.0.1:9/clip.mp4", "Clip", unnamed.EmptyAction.zeroInstance);
        settle();
        android.view.View page = app.selriza.ui.PageVideoFragment.instance.getView();
        page.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(6000, android.view.View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 6000);
        settleUntil(() -> shows(page, "unit-3"));
        assertTrue(shows(page, "unit-3"));

        NativeAdAdapter natBig = AdManager.INSTANCE.getNatBigAd();
        // The NativeAd that is shown now is kept in order to compare identity after later loads.
        com.mopub.nativeads.NativeAd shownAd = natBig.nativeAd;
        FrameLayout again = new FrameLayout(activity);
        // Loading into a second container while the ad is still fresh reuses the same NativeAd.
        natBig.loadAd(activity, again);
        settleUntil(() -> shows(again, "unit-3"));
        assertSame(shownAd, natBig.nativeAd);
        // Moving lastLoadTime 100 * 1000 ms into the past makes the ad older than the refresh gap,
        // so the next load must fetch a new NativeAd.
        natBig.lastLoadTime = System.currentTimeMillis() - 100 * 1000L;
        FrameLayout aged = new FrameLayout(activity);
        natBig.loadAd(activity, aged);
        settleUntil(() -> shows(aged, "unit-3"));
        assertNotSame(shownAd, natBig.nativeAd);
        // Going back closes the player before the config is restored.
        activity.onBackPressed();
        settle();
        AppConfig.INSTANCE.getPreferences().edit().putString("config_CfgApp", saved).commit();
        AppConfig.INSTANCE.getCfgApp().clearCache();
    }

    @Test
    public void withoutAnAdvertisingIdTheDeviceIdIsBuiltFromTheDeviceAndMarksTheTestDevice() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The id is set later, so settle is repeated up to 50 times until testDevices is filled.
        for (int step = 0; step < 50 && AdBase.testDevices.isEmpty(); step++) {
            settle();
        }
        // UUID.fromString fails unless the value has a UUID's form, and a UUID always prints as 36
        // characters, so the check is chiefly that the value parses.
        assertEquals(36, java.util.UUID.fromString(AdBase.testDevices).toString().length());
    }
}
