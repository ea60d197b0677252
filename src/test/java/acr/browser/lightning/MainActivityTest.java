package acr.browser.lightning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import app.home.HomeFragment;
import app.video.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithHomeThenOpensTypedAddressInTheBrowser() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.a(HomeFragment.class));
        View home = activity.findViewById(R.id.content_download_home);
        assertEquals(View.VISIBLE, home.getVisibility());

        EditText address = activity.findViewById(R.id.search_bar);
        address.setText("127.0.0.1/page");
        address.onEditorAction(EditorInfo.IME_ACTION_GO);

        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("https://127.0.0.1/page", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, home.getVisibility());
        assertTrue(activity.getHistory().get(0).getUrl().endsWith("/page"));
    }
}
