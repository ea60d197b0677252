/*
 * Robolectric tests of MainActivity's tabs drawer: opening many tabs with the new-tab button, the
 * tab list scrolling to the newest, favicons in its rows, switching tabs with a tap, and the
 * drawer being locked while a settings screen is open. The first test serves a 3 by 3 favicon from
 * a local HttpServer built by Screens.iconSite and stops it in finally.
 */
package acr.browser.lightning;

import static app.Screens.iconSite;
import static app.Screens.settle;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.video.main.R;

import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TabsDrawerTest {
    @Test
    public void newTabsOpenOnTheHomepageTheListScrollsToTheLastAndATapShowsAnEarlierOne() throws Exception {
        HttpServer site = iconSite();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The first tab loads a page on the local server's own port, so its favicon can be
            // fetched from that server.
            String first = "http://127.0.0.1:" + site.getAddress().getPort() + "/first";
            activity.loadUrl(first);
            // The homepage is set after the first load, so only the 15 new tabs open it.
            activity.getUserPreferences().setHomepage("http://127.0.0.1/start");
            for (int tab = 0; tab < 15; tab++) {
                activity.findViewById(R.id.new_tab).performClick();
            }
            // Five seconds of main looper time let the posted tab and list work run.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertEquals(16, activity.getTabs().size());
            assertEquals("http://127.0.0.1/start", activity.getCurrentTab().getUrl());
            // Only the current tab's WebView is shown; the first tab's is GONE.
            assertEquals(View.GONE, activity.getTabs().get(0).getVisibility());
            RecyclerView list = activity.findViewById(R.id.tabs_list);
            // 15 clicks plus the starting tab make 16 tabs, and the list is expected to end
            // scrolled to position 15, the newest.
            assertEquals(15, ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());

            list.scrollToPosition(0);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
            // The favicon arrives later, so settle is repeated up to 20 times until the first
            // row's image holds a BitmapDrawable.
            for (int step = 0; step < 20 && !(((ImageView) row.getChildAt(0)).getDrawable() instanceof BitmapDrawable); step++) {
                settle();
            }
            // A width of 3 matches the 3 by 3 PNG that the server returns.
            assertEquals(3, ((BitmapDrawable) ((ImageView) row.getChildAt(0)).getDrawable()).getBitmap().getWidth());
            row.performClick();
            assertEquals(View.VISIBLE, activity.getTabs().get(0).getVisibility());
            // After the tap, the search bar shows the first tab's own URL, not the homepage.
            assertEquals(first, ((EditText) activity.findViewById(R.id.search_bar)).getText().toString());
        } finally {
            site.stop(0);
        }
    }

    @Test
    public void theTabsDrawerIsLockedShutWhileASettingsScreenIsOpen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_display, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(activity.getDrawerView()));

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(activity.getDrawerView()));
    }
}
