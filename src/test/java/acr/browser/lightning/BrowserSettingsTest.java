/*
 * Drives the browser's settings screens under Robolectric and checks both the stored values and
 * their effect on the browser. Each test opens a screen from a toolbar menu item, then taps rows
 * by index, picks list items or types into the latest dialog, and reads the row summaries back.
 * Several tests build a second MainActivity to show that a setting survives into a fresh start.
 * The proxy test runs a local HTTP server that records the request targets it receives. Row
 * indexes and list positions follow the screen layouts, so reordering a screen's rows breaks these
 * tests.
 */
package acr.browser.lightning;

import static app.Screens.find;
import static app.Screens.settle;
import static app.Screens.typeAndConfirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.video.main.R;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BrowserSettingsTest {
    /**
     * Performs the menu action, flushes the fragment transaction so the screen exists, then
     * returns the first child of the newest fragment's root, the container whose children are the
     * setting rows.
     */
    private static ViewGroup openScreen(MainActivity activity, int menuItem) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(menuItem, 0);
        activity.getSupportFragmentManager().executePendingTransactions();
        List<Fragment> screens = activity.getSupportFragmentManager().getFragments();
        // Assumes the settings screen is the fragment added last; a fragment added after it would
        // be returned instead.
        return (ViewGroup) ((ViewGroup) screens.get(screens.size() - 1).getView()).getChildAt(0);
    }

    /**
     * Treats a row's second child as its summary text; a row laid out differently fails the cast
     * or returns the wrong text.
     */
    private static String summary(ViewGroup rows, int row) {
        return ((TextView) ((ViewGroup) rows.getChildAt(row)).getChildAt(1)).getText().toString();
    }

    private static AlertDialog dialog() {
        // Returns the most recent dialog Robolectric has seen, so each call must come right after
        // the click that opened the wanted dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String search(MainActivity activity, String words) {
        EditText address = activity.findViewById(R.id.search_bar);
        address.setText(words);
        // The GO action submits the text as the address bar would, and the resulting load is read
        // from the WebView shadow without waiting.
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void theChosenHomepageIsShownAndOpensWhenTheBrowserStarts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup rows = openScreen(activity, R.id.menu_settings);
        assertEquals("Home", summary(rows, 0));
        rows.getChildAt(0).performClick();
        // List position 2 chooses Bookmarks, which is stored as the about:bookmarks page.
        dialog().getListView().performItemClick(null, 2, 0);
        assertEquals("Bookmarks", summary(rows, 0));
        assertEquals("about:bookmarks", activity.getUserPreferences().getHomepage());

        rows.getChildAt(0).performClick();
        // Position 3 opens a second dialog whose address field starts filled with the default
        // homepage.
        dialog().getListView().performItemClick(null, 3, 0);
        assertEquals("https://www.google.com", ((EditText) find(dialog().getWindow().getDecorView(), EditText.class)).getText().toString());
        typeAndConfirm("http://127.0.0.1/start");
        assertEquals("http://127.0.0.1/start", summary(rows, 0));

        // A fresh activity reads the stored preference when it starts, so the custom homepage must
        // load with no tap at all.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("http://127.0.0.1/start", shadowOf((WebView) next.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void typedWordsAreSearchedWithTheChosenEngineOrTheTypedSearchUrl() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup rows = openScreen(activity, R.id.menu_settings);
        rows.getChildAt(1).performClick();
        // Position 1 chooses DuckDuckGo, and typed words go into its q parameter.
        dialog().getListView().performItemClick(null, 1, 0);
        assertEquals("DuckDuckGo", summary(rows, 1));
        assertEquals("https://duckduckgo.com/?q=cats", search(activity, "cats"));

        rows.getChildAt(1).performClick();
        // Position 4 selects a custom engine, and row 2 then takes its search URL. Typed words are
        // appended straight to that URL, so it must end with the query key.
        dialog().getListView().performItemClick(null, 4, 0);
        rows.getChildAt(2).performClick();
        typeAndConfirm("http://127.0.0.1/find?q=");
        assertEquals("http://127.0.0.1/find?q=", summary(rows, 1));
        assertEquals("http://127.0.0.1/find?q=dogs", search(activity, "dogs"));
    }

    @Test
    public void theAppsOwnConnectionsGoThroughTheProxyAndABadPortKeepsTheStoredOne() throws Exception {
        // Port 0 lets the OS choose a free port. The handler answers 404 with no body because only
        // the recorded request target matters.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> asked = new ArrayList<>();
        proxy.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        proxy.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewGroup rows = openScreen(activity, R.id.menu_settings);
            int port = proxy.getAddress().getPort();
            rows.getChildAt(3).performClick();
            // Host and port go into two fields of the same dialog.
            typeAndConfirm("127.0.0.1", String.valueOf(port));
            rows.getChildAt(3).performClick();
            // A port containing letters is rejected, so the summary still shows the first, valid
            // port.
            typeAndConfirm("127.0.0.1", "80a");
            assertEquals("127.0.0.1:" + port, summary(rows, 3));

            // Leaving the screen applies the proxy, and idling the main looper runs the posted
            // work before the favicon request is made.
            activity.onBackPressed();
            ShadowLooper.idleMainLooper();
            activity.getFaviconModel().faviconForUrl("http://videos.example/watch", "Watch").blockingGet();
            // A request sent through an HTTP proxy carries the full URL as its target. The first
            // recorded URI being the favicon address on the page's host therefore shows the
            // request went to the local server.
            assertEquals("http://videos.example/favicon.ico", asked.get(0));
        } finally {
            proxy.stop(0);
            // The proxy is set through JVM system properties, which outlast this test, so they are
            // cleared here to keep later tests in the same JVM off the stopped server.
            for (String property : new String[] {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"}) {
                System.clearProperty(property);
            }
        }
    }

    @Test
    public void displayTogglesAreStoredAndTheBrowserFollowsThemOnceTheScreenCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.graphics.Bitmap icon = android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888);
        icon.eraseColor(android.graphics.Color.RED);
        WebView page = activity.findViewById(R.id.web_view);
        // A received favicon colors the toolbar, here with plain red.
        shadowOf(page).getWebChromeClient().onReceivedIcon(page, icon);
        View toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(android.graphics.Color.RED, ((android.graphics.drawable.ColorDrawable) toolbar.getBackground()).getColor());
        ViewGroup rows = openScreen(activity, R.id.menu_display);
        // Row 6 stops favicon coloring, so a blue icon received afterwards leaves the toolbar red.
        rows.getChildAt(6).performClick();
        icon.eraseColor(android.graphics.Color.BLUE);
        shadowOf(page).getWebChromeClient().onReceivedIcon(page, icon);
        assertEquals(android.graphics.Color.RED, ((android.graphics.drawable.ColorDrawable) toolbar.getBackground()).getColor());
        // Rows 2, 3 and 5 between them turn on the hidden status bar, text autosizing and the
        // drawer on the end side, which the checks below read.
        rows.getChildAt(2).performClick();
        rows.getChildAt(3).performClick();
        rows.getChildAt(5).performClick();
        assertTrue(activity.getUserPreferences().getHideStatusBarEnabled());

        // These settings take effect only once the screen closes and the looper has run; the
        // fullscreen, layout and drawer checks depend on that.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING,
                ((WebView) activity.findViewById(R.id.web_view)).getSettings().getLayoutAlgorithm());
        assertEquals(android.view.Gravity.END, ((androidx.drawerlayout.widget.DrawerLayout.LayoutParams) activity.getDrawerView().getLayoutParams()).gravity);
    }

    @Test
    public void tabsOutOfTheDrawerShowAsAStripAndTheDarkThemeDarkensTheBrowser() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup rows = openScreen(activity, R.id.menu_display);
        // Rows 0 and 7 between them switch on the tab strip and the dark theme. Both apply at the
        // next start, so a new activity is built to check them.
        rows.getChildAt(0).performClick();
        rows.getChildAt(7).performClick();
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();

        MainActivity opened = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the strip on, the drawer view is placed inside the tabs strip rather than the
        // drawer.
        assertEquals(opened.findViewById(R.id.tabs_strip), opened.getDrawerView().getParent());
        opened.findViewById(R.id.new_tab).performClick();
        // The tab open at start plus the new one gives 2.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) opened.findViewById(R.id.tabs_list)).getAdapter().getItemCount());
        // Both the toolbar and the download home view take the same dark background color.
        assertEquals(0xFF121212, ((android.graphics.drawable.ColorDrawable) opened.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals(0xFF121212, ((android.graphics.drawable.ColorDrawable) opened.findViewById(R.id.content_download_home).getBackground()).getColor());
    }

    @Test
    public void bookmarksAreExportedToAFileAndImportedBackAndEachFailureIsShown() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup rows = openScreen(activity, R.id.menu_bookmarks);
        rows.getChildAt(1).performClick();
        // Importing before anything has been exported shows the import failure message.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the background work finish so the result dialog is the latest one.
        settle();
        assertEquals("The bookmarks could not be imported", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());

        activity.addBookMark("Clips", "http://127.0.0.1/clips");
        rows.getChildAt(0).performClick();
        settle();
        // After an export, the export row's summary holds the file's path.
        File file = new File(summary(rows, 0));
        assertEquals("Bookmarks exported to " + file.getPath(), ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        ((app.browser.support.database.bookmark.BookmarkDatabase) ((ace.avd.tube.video.downloader.FreeAppBrowser) activity.getApplication())
                .getBookmarkModel()).getDatabase().delete("bookmark", null, null);
        // The bookmarks were deleted straight from the database, so the Clips entry after import
        // can only come from the file.
        rows.getChildAt(1).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Clips", activity.getBookMarks().get(0).getTitle());

        // Replacing the file with a directory of the same name makes the next export fail.
        assertTrue(file.delete() && file.mkdir());
        rows.getChildAt(0).performClick();
        settle();
        assertEquals("The bookmarks could not be exported", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
    }
}
