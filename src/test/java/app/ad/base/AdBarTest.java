package app.ad.base;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdBarTest {
    private static void settle() throws InterruptedException {
        for (int step = 0; step < 20; step++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static int adViews(ViewGroup bar) {
        int count = 0;
        for (int slot : new int[] {R.id.container_ad_top, R.id.container_ad_middle, R.id.container_ad_bottom}) {
            count += ((ViewGroup) bar.findViewById(slot)).getChildCount();
        }
        return count;
    }

    @Test
    public void aBarShowsOneAdOnlyWhenTheConfigLeavesVipModeOff() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        FrameLayout vipContainer = new FrameLayout(activity);
        AdManager.INSTANCE.showBar(vipContainer, AdManager.INSTANCE.getUsualBar(), true);
        assertEquals(0, vipContainer.getChildCount());

        AppConfig.INSTANCE.getPreferences().edit().putString("config_CfgApp", "{\"blocked\":\"false\",\"content\":"
                + "\"{\\\"api\\\":{},\\\"tag\\\":\\\"none\\\",\\\"ads\\\":{\\\"bar_cfg\\\":{\\\"natbar_good_weight\\\":0,"
                + "\\\"natbar_base_weight\\\":0},\\\"ad_usual_banner_good\\\":{\\\"id\\\":\\\"unit-1\\\"}}}\"}").commit();
        AppConfig.INSTANCE.getCfgApp().clearCache();
        FrameLayout container = new FrameLayout(activity);
        AdManager.INSTANCE.showBar(container, AdManager.INSTANCE.getUsualBar(), true);
        settle();
        assertEquals(1, container.getChildCount());
        assertTrue(adViews((ViewGroup) container.getChildAt(0)) == 1);
    }
}
