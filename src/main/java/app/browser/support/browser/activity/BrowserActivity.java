/*
 * An abstract base for the browser screen. onCreate builds it from activity_browser: the layout's
 * WebView becomes the first tab, and onCreate wires the tabs list, address box, parser status
 * button, toolbar menu and back-stack listener. Settings live in UserPreferences and are applied
 * by applyPreferences on each resume and each back-stack change. Pages go through loadUrl, which
 * hides the home list, renders about:bookmarks, about:downloads and about:history to files through
 * openPage, and records history unless the tab is incognito. Bookmarks and history come from the
 * application's BookmarkDatabase, and the class serves them to the downloader as its BrowserHost.
 */
package app.browser.support.browser.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebSettings;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import acr.browser.lightning.settings.fragment.BookmarkSettingsFragment;
import acr.browser.lightning.settings.fragment.DisplaySettingsFragment;
import acr.browser.lightning.settings.fragment.GeneralSettingsFragment;

import ace.avd.tube.video.downloader.FreeAppBrowser;

import app.ad.base.AdManager;
import app.browser.support.FaviconModel;
import app.browser.support.IdResources;
import app.browser.support.database.Bookmark;
import app.browser.support.database.bookmark.BookmarkDatabase;
import app.browser.support.preference.UserPreferences;
import app.download.dialog.ExitDialog;
import app.downloader.DownloaderDelegate;
import app.downloader.parser.BrowserHost;
import app.home.HomeFragment;
import app.media.model.BookmarkItem;
import app.media.model.FolderItem;
import app.video.main.lock.PinLockManager;
import app.video.main.R;

import com.lanmetec.downloader.parser.ParserStatusView;

import app.download.task.FileDownloadTaskMgr;

import browser.app.core.html.bookmark.BookmarkPageFactory;
import browser.app.core.html.download.DownloadPageFactory;
import browser.app.core.callback.ResultCallback;
import browser.app.core.html.history.HistoryPageFactory;
import browser.app.core.presenter.PagePresenter;
import browser.app.core.search.engine.SearchEngine;
import browser.app.core.ui.drawer.DrawerHost;
import browser.app.core.ui.tabs.TabsAdapter;
import browser.core.app.dialog.BookmarkEditDialog;
import browser.core.app.dialog.BrowserDialog;
import browser.kit.core.ui.bookmark.BookmarkFragment;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import unnamed.CallbackAction;
import unnamed.ContentPairMapper;
import unnamed.DeferredSearchAction;
import unnamed.DeferredUiRunnable;
import unnamed.DialogClickListener;
import unnamed.FilePathMapper;
import unnamed.ItemClickHandler;
import unnamed.ParserStatusClickListener;
import unnamed.SearchTextHandler;
import unnamed.UiTaskRunnable;
import kotlin.Pair;
import kotlin.Unit;
import browser.app.core.callback.UiController;
import browser.app.core.view.permission.GeolocationRequest;
import browser.core.app.dialog.NewTabType;

/**
 * The browser screen: a WebView under a toolbar with an address box, the home list over it, the
 * parser button and the banner rows. It is the downloader's BrowserHost.
 */
public abstract class BrowserActivity extends AppCompatActivity implements BrowserHost, me.yokeyword.fragmentation.ISupportActivity, DrawerHost, UiController {
    /**
     * A color resource id, not a color value; applyThemeColor stores it and getToolbarBackground
     * returns it.
     */
    private int themeColor = R.color.white;
    /**
     * Created on first use by getUserPreferences; fragments receive it from there in onAttach.
     */
    private UserPreferences userPreferences;
    private final FaviconModel faviconModel = new FaviconModel();
    private WebView webView;
    /**
     * List order is the adapter's positions. webView, the shown tab, is always one of these
     * entries, because it is added in onCreate and selectTab picks it from this list.
     */
    private final List<WebView> tabs = new ArrayList<>();
    private TabsAdapter tabsAdapter;
    /** The tabs opened incognito, which keep no history. */
    private final java.util.Set<WebView> incognito = new java.util.HashSet<>();
    /**
     * Assigned after the first tab is set up. That works because the long-press listener reads it
     * only when a press happens.
     */
    private browser.core.app.dialog.LongPressMenus menus;

    public boolean isSingleBrowser() {
        return false;
    }

    /** Text typed into the address box: a url is opened, other text is searched for. */
    public void handleUrl(String text, String url) {
        // This base loads url and ignores text.
        loadUrl(url);
    }

    public UserPreferences getUserPreferences() {
        // The first call can come from applyTheme, before super.onCreate, so nothing set up later
        // may be needed here.
        if (userPreferences == null) {
            userPreferences = new UserPreferences(this);
        }
        return userPreferences;
    }

    public FaviconModel getFaviconModel() {
        return faviconModel;
    }

    public io.reactivex.Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * No cache is kept; this is a plain findViewById.
     */
    public View findCachedViewById(int id) {
        return findViewById(id);
    }

    public void applyThemeColor(int colorRes) {
        this.themeColor = colorRes;
    }

    public int getToolbarBackground() {
        return themeColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Night mode is set before super.onCreate, so the first inflation already uses the chosen
        // theme.
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        webView = findViewById(R.id.web_view);
        // The layout's WebView gets the same setup as any later tab and becomes index 0.
        setUpTab(webView);
        tabs.add(webView);
        tabsAdapter = new TabsAdapter(this);
        menus = new browser.core.app.dialog.LongPressMenus(this, this);
        RecyclerView tabsList = findViewById(R.id.tabs_list);
        tabsList.setLayoutManager(new LinearLayoutManager(this));
        tabsList.setAdapter(tabsAdapter);
        findViewById(R.id.new_tab).setOnClickListener(view -> newTab());
        // With no scheduler given, subscribing applies the cookie setting right here on the main
        // thread.
        updateCookiePreference().subscribe();
        EditText addressBox = findViewById(R.id.search_bar);
        addressBox.setOnEditorActionListener((view, actionId, event) -> {
            String text = view.getText().toString().trim();
            // Only the Go action with non-empty trimmed text is handled; returning false leaves
            // other actions to the system.
            if (actionId != EditorInfo.IME_ACTION_GO || text.isEmpty()) {
                return false;
            }
            handleUrl(text, text.contains("://") || text.startsWith("about:") ? text : text.contains(".") && !text.contains(" ")
                    ? "https://" + text : searchUrl() + android.net.Uri.encode(text));
            return true;
        });
        ParserStatusView statusView = findViewById(IdResources.btn_parser_status);
        findViewById(IdResources.arrow_button).setOnClickListener(new ParserStatusClickListener(1, statusView));
        // The delegate is initialised before attachParser. The callback tolerates a null provider
        // and a null fragment, calling releasePending only when both exist.
        DownloaderDelegate.INSTANCE.initialize(this);
        DownloaderDelegate.INSTANCE.attachParser(this, statusView, () -> {
            Function0<HomeFragment> homeProvider = DownloaderDelegate.INSTANCE.getFragmentProvider();
            HomeFragment home = homeProvider == null ? null : homeProvider.invoke();
            if (home != null) {
                home.releasePending();
            }
            return Unit.INSTANCE;
        });
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.browser);
        toolbar.setOnMenuItemClickListener(item -> {
            // Ids other than settings, display and bookmark folders, unknown ones included, open
            // the bookmark settings screen.
            Fragment screen = item.getItemId() == R.id.menu_settings ? new GeneralSettingsFragment()
                    : item.getItemId() == R.id.menu_display ? new DisplaySettingsFragment()
                    : item.getItemId() == R.id.menu_bookmark_folders ? new BookmarkFragment() : new BookmarkSettingsFragment();
            // The screen is added over android.R.id.content rather than replacing it, so the
            // browser stays underneath. The back-stack entry lets back remove it and fires the
            // listener below.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).addToBackStack(null).commit();
            return true;
        });
        // The listener runs on every push and pop, so preferences are reapplied when a settings
        // screen opens and again when it closes.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            applyPreferences();
            // the tabs drawer stays shut while a settings screen covers the page
            if (getUserPreferences().getTabsInDrawerEnabled()) {
                // Opening a screen makes the count 1, which runs kind 2; popping back to 0 runs
                // kind 1.
                new UiTaskRunnable(getSupportFragmentManager().getBackStackEntryCount() > 0 ? 2 : 1, this).run();
            }
        });
        // A hook for subclasses, called after the views are wired and before the first page loads.
        onBrowserSetup();
        // A link the app is started with opens in the first tab.
        String link = linkOf(getIntent());
        if (link != null) {
            loadUrl(link);
        }
        // When no intent link was loaded, the tab has no URL yet, so the homepage opens.
        if (webView.getUrl() == null) {
            openHomepage();
        }
    }

    /** about:home is the home list; any other homepage is opened as a page. */
    private void openHomepage() {
        String homepage = getUserPreferences().getHomepage();
        // Only "about:home" shows the home list without loading. Other homepages,
        // "about:bookmarks" included, go through loadUrl so the special pages are rendered.
        if (homepage.equals("about:home")) {
            ((ParserStatusView) findViewById(IdResources.btn_parser_status)).showHome(true);
        } else {
            loadUrl(homepage);
        }
    }

    /** A tab's WebView finds videos, asks for the location and offers its own pages' long-press menus. */
    private void setUpTab(WebView tab) {
        // Each tab gets the downloader's WebView configuration before its own chrome client and
        // long-press listener are set.
        DownloaderDelegate.INSTANCE.configureWebView(tab);
        tab.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Both dialog buttons reach the same GeolocationRequest, through
                // DialogClickListener kinds 0 and 1, each with true. The request invokes the
                // platform callback with the values it is given.
                GeolocationRequest request = new GeolocationRequest(origin, (asked, allow, remember) -> {
                    callback.invoke(asked, allow, remember);
                    return kotlin.Unit.INSTANCE;
                });
                new AlertDialog.Builder(BrowserActivity.this).setTitle(R.string.location_title).setMessage(origin)
                        .setPositiveButton(R.string.location_allow, new DialogClickListener(0, request, true))
                        .setNegativeButton(R.string.location_deny, new DialogClickListener(1, request, true))
                        .show();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // History is written when a title arrives, under the view's current URL.
                recordHistory(view, view.getUrl(), title);
            }

            /** With colour mode on, the toolbar takes the shown page's icon colour. */
            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                if (view == webView && getUserPreferences().getColorModeEnabled()) {
                    // Scaling the icon to one filtered pixel yields a single blended colour, which
                    // becomes the toolbar background; only the shown tab does this.
                    findViewById(R.id.toolbar).setBackgroundColor(Bitmap.createScaledBitmap(icon, 1, 1, true).getPixel(0, 0));
                }
            }
        });
        tab.setOnLongClickListener(view -> {
            WebView.HitTestResult hit = tab.getHitTestResult();
            String page = tab.getUrl();
            if (hit == null || hit.getExtra() == null || page == null) {
                // Returning false leaves the press to the WebView's default handling.
                return false;
            }
            // The history and bookmarks pages are matched before the hit type is checked, so a
            // link long-pressed on those pages gets the entry menu, not the link menu.
            String about = aboutPage(page);
            if ("about:history".equals(about)) {
                showHistoryEntryDialog(hit.getExtra());
            } else if ("about:bookmarks".equals(about)) {
                showBookmarkDialog(hit.getExtra());
            } else if (hit.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE || hit.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                menus.showLink(hit.getExtra());
            } else if (hit.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                menus.showImage(hit.getExtra());
            } else {
                return false;
            }
            return true;
        });
    }

    /** A page the tab finished loading, or whose title came, is in the history under its title. */
    public void recordHistory(WebView tab, String url, String title) {
        // Only URLs beginning with "http", and only tabs outside incognito, are recorded; a null
        // or empty title falls back to the URL.
        if (url != null && url.startsWith("http") && !incognito.contains(tab)) {
            bookmarks().addHistory(url, title == null || title.isEmpty() ? url : title);
        }
    }

    /** The address a typed search goes to, before its words. */
    private String searchUrl() {
        SearchEngine engine = SearchEngine.forId(getUserPreferences().getSearchChoice());
        // An engine without a queryUrl, such as NONE, uses the custom search URL; the encoded
        // words are appended to whichever is chosen.
        return engine.queryUrl != null ? engine.queryUrl : getUserPreferences().getSearchUrl();
    }

    /** The settings as they stand now: the proxy the app's own connections go through, and the display toggles. */
    private void applyPreferences() {
        UserPreferences preferences = getUserPreferences();
        // These are JVM-wide properties, read by HttpURLConnection, as in FaviconModel. An empty
        // host clears both properties for each scheme; otherwise port 8080, for example, sets
        // http.proxyPort and https.proxyPort to "8080".
        for (String scheme : new String[] {"http", "https"}) {
            if (preferences.getProxyHost().isEmpty()) {
                System.clearProperty(scheme + ".proxyHost");
                System.clearProperty(scheme + ".proxyPort");
            } else {
                System.setProperty(scheme + ".proxyHost", preferences.getProxyHost());
                System.setProperty(scheme + ".proxyPort", String.valueOf(preferences.getProxyPort()));
            }
        }
        if (preferences.getHideStatusBarEnabled()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setStatusBarColor(preferences.getBlackStatusBarEnabled() ? Color.BLACK : ContextCompat.getColor(this, R.color.ColorPrimaryBackground));
        // SYSTEM_UI_FLAG_VISIBLE is zero, so turning full screen off clears the hide and immersive
        // flags set earlier.
        getWindow().getDecorView().setSystemUiVisibility(preferences.getFullScreenEnabled()
                ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_VISIBLE);
        for (WebView tab : tabs) {
            applyTabSettings(tab);
        }
        applyTheme();
        // placeTabs runs first, so when the tabs sit in the drawer their view already carries
        // DrawerLayout.LayoutParams and the cast below succeeds.
        placeTabs(preferences.getTabsInDrawerEnabled());
        if (preferences.getTabsInDrawerEnabled()) {
            ((DrawerLayout.LayoutParams) getDrawerView().getLayoutParams()).gravity = preferences.getSwapTabsEnabled() ? Gravity.END : Gravity.START;
            getDrawerView().requestLayout();
        }
    }

    /** The dark theme or the light one, as the toggle says; a change makes the screen again in its colours. */
    private void applyTheme() {
        getDelegate().setLocalNightMode(getUserPreferences().getDarkThemeEnabled() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** The tabs list with its new-tab button: in the side drawer, or as a strip under the toolbar. */
    private void placeTabs(boolean inDrawer) {
        // The tabs view is the tabs_drawer LinearLayout, holding the new-tab button and the list.
        LinearLayout tabsView = (LinearLayout) getDrawerView();
        ViewGroup place = findViewById(inDrawer ? R.id.drawer_layout : R.id.tabs_strip);
        // When the view is already in place nothing changes, so repeated applyPreferences calls
        // cost no relayout.
        if (tabsView.getParent() == place) {
            return;
        }
        ((ViewGroup) tabsView.getParent()).removeView(tabsView);
        int wide = inDrawer ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        tabsView.setOrientation(inDrawer ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        tabsView.findViewById(R.id.new_tab).getLayoutParams().width = wide;
        tabsView.findViewById(R.id.new_tab).setPadding(24, 0, 24, 0);
        RecyclerView tabsList = tabsView.findViewById(R.id.tabs_list);
        // A new manager gives the new orientation. Clearing the pool stops item views built for
        // the other orientation from being reused.
        tabsList.setLayoutManager(new LinearLayoutManager(this, inDrawer ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
        tabsList.getRecycledViewPool().clear();
        tabsList.getLayoutParams().height = inDrawer ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        // In the drawer the tabs take the fixed tabs_drawer_width and the start edge, and
        // applyPreferences then moves them to the end if swap is on. In the strip they are full
        // width and wrap their height.
        place.addView(tabsView, inDrawer ? new DrawerLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.tabs_drawer_width),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START) : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wide));
    }

    /** A tab follows text reflow and, where its WebView can, the dark theme. */
    private void applyTabSettings(WebView tab) {
        tab.getSettings().setLayoutAlgorithm(getUserPreferences().getTextReflowEnabled()
                ? WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING : WebSettings.LayoutAlgorithm.NORMAL);
        // setAlgorithmicDarkeningAllowed exists only from API 33; on older devices a tab follows
        // text reflow only.
        if (Build.VERSION.SDK_INT >= 33) {
            tab.getSettings().setAlgorithmicDarkeningAllowed(getUserPreferences().getDarkThemeEnabled());
        }
    }

    public List<WebView> getTabs() {
        return tabs;
    }

    public WebView getCurrentTab() {
        return webView;
    }

    /** A new tab opens on the homepage and is shown; the list scrolls to it. */
    public void newTab() {
        // addTab appends the tab, selectTab shows it, and openHomepage then acts on webView, which
        // is now the new tab.
        addTab();
        selectTab(tabs.size() - 1);
        openHomepage();
    }

    /** Opens url in a new tab: shown, behind the shown one, or incognito, which keeps no history. */
    @Override
    public void openInNewTab(NewTabType type, String url) {
        WebView tab = addTab();
        if (type == NewTabType.INCOGNITO) {
            incognito.add(tab);
        }
        // A background tab loads directly through its WebView. It bypasses loadUrl, so it gets no
        // about: page rendering and no history entry there, and webView does not change.
        if (type == NewTabType.BACKGROUND) {
            tab.setVisibility(View.GONE);
            tab.loadUrl(url);
        } else {
            // Other types are shown and go through loadUrl, where incognito membership skips
            // history.
            selectTab(tabs.size() - 1);
            loadUrl(url);
        }
    }

    /** A new tab at the end of the list, which scrolls to it. */
    private WebView addTab() {
        WebView tab = new WebView(this);
        setUpTab(tab);
        applyTabSettings(tab);
        ((ViewGroup) webView.getParent()).addView(tab, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tabs.add(tab);
        tabsAdapter.notifyItemInserted(tabs.size() - 1);
        // The runnable is posted, so it runs after the inserted row has been laid out.
        getDrawerView().post(new DeferredUiRunnable(0, tabsAdapter, getDrawerView()));
        return tab;
    }

    public void selectTab(int index) {
        // An out-of-range index throws IndexOutOfBoundsException. The chosen tab becomes VISIBLE
        // and every other tab becomes GONE.
        webView = tabs.get(index);
        for (WebView tab : tabs) {
            tab.setVisibility(tab == webView ? View.VISIBLE : View.GONE);
        }
        ((EditText) findViewById(R.id.search_bar)).setText(webView.getUrl());
        // The whole list is rebound, because the rows of both the old and the new shown tab
        // change.
        tabsAdapter.notifyDataSetChanged();
    }

    @Override
    public View findView(int id) {
        return findViewById(id);
    }

    @Override
    public View getDrawerView() {
        return findViewById(R.id.tabs_drawer);
    }

    /** Called once the browser views are in place. */
    public void onBrowserSetup() {
    }

    /** The web link an intent brings, or null; a shared text goes to the downloader instead. */
    private String linkOf(Intent intent) {
        // The downloader sees the intent first; when it takes the intent, or the intent is null,
        // there is no link. getDataString can itself be null.
        return intent == null || DownloaderDelegate.INSTANCE.handleShareIntent(intent) ? null : intent.getDataString();
    }

    /** A link that reaches the running browser opens in a new tab, which is shown and resumed. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String link = linkOf(intent);
        if (link != null) {
            new CallbackAction(0, this, link).invoke();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded after super, so the activity's own handling runs first.
        DownloaderDelegate.INSTANCE.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is the pin lock check, the banner, the settings, then the downloader's resume
        // and its rate check.
        PinLockManager.ask(this);
        showBanner();
        applyPreferences();
        DownloaderDelegate.INSTANCE.onResume();
        DownloaderDelegate.INSTANCE.checkAutoShowRate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        DownloaderDelegate.INSTANCE.onPause();
    }

    @Override
    protected void onDestroy() {
        DownloaderDelegate.INSTANCE.detach(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order: dispatchBackPressed first, then an open settings screen is
        // popped, then the page goes back, then the home list is shown. On the home list, back
        // asks to exit.
        if (dispatchBackPressed()) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        View home = findViewById(R.id.content_download_home);
        if (home.getVisibility() != View.VISIBLE && webView.canGoBack()) {
            webView.goBack();
        } else if (home.getVisibility() != View.VISIBLE) {
            ((ParserStatusView) findViewById(IdResources.btn_parser_status)).showHome(true);
        } else {
            closeActivity();
        }
    }

    /** Applies the cookie setting when subscribed. */
    public Completable updateCookiePreference() {
        // The action is deferred: nothing happens until a subscribe, and each subscribe applies
        // the current setting again.
        return Completable.fromAction(() -> CookieManager.getInstance().setAcceptCookie(getUserPreferences().getCookiesEnabled()));
    }

    /** The banner under the page: the black bar in the single browser, the click bar beside a shown page, else the usual bar. */
    public void showBanner() {
        // The flag passed is whether the home list is hidden, meaning a page is on screen.
        AdManager.INSTANCE.showBannerFor(findViewById(R.id.contain_banner_bottom),
                findViewById(R.id.content_download_home).getVisibility() != View.VISIBLE);
    }

    /** Asks first: the exit dialog's OK closes the app, its cancel and close keep it open. */
    public void closeActivity() {
        // finish happens only inside the dialog's callback.
        ExitDialog.INSTANCE.showExitDialog(this, () -> {
            finish();
            return kotlin.Unit.INSTANCE;
        });
    }

    public BookmarkDatabase bookmarks() {
        // The same database the application opened; the cast fails if the application is not
        // FreeAppBrowser.
        return (BookmarkDatabase) ((FreeAppBrowser) getApplication()).getBookmarkModel();
    }

    @Override
    public void loadUrl(String url) {
        ((ParserStatusView) findViewById(IdResources.btn_parser_status)).showHome(false);
        ((EditText) findViewById(R.id.search_bar)).setText(url);
        // openPage takes the three about pages and returns true. Any other URL loads directly and,
        // outside incognito, is recorded with the URL as its title; onReceivedTitle later records
        // it under its title.
        if (!openPage(url)) {
            webView.loadUrl(url);
            if (!incognito.contains(webView)) {
                bookmarks().addHistory(url, url);
            }
        }
        // The shown tab's row is rebound so its label can follow the new page.
        tabsAdapter.notifyItemChanged(tabs.indexOf(webView));
    }

    /** A long-pressed entry of the history page opens as a link does, or is deleted, or the whole history is; the page then shows what is left. */
    private void showHistoryEntryDialog(String url) {
        // Delete uses DeferredSearchAction of kind 0, and clear uses CallbackAction of kind 11.
        // Each is given a fresh presenter.
        menus.showHistory(url, new browser.core.app.dialog.DialogItem(getString(R.string.menu_file_delete), new DeferredSearchAction(0, presenter(), url, this)),
                new browser.core.app.dialog.DialogItem(getString(R.string.menu_clear_history), new CallbackAction(11, presenter(), this)));
    }

    /** The stored pages changed: the history or bookmarks page shown in the tab shows them again. */
    @Override
    public void onResult() {
        // String.valueOf turns a null URL into "null", which matches neither page, so nothing is
        // rendered.
        String about = aboutPage(String.valueOf(webView.getUrl()));
        if (about != null) {
            openPage(about);
        }
    }

    /** about:history or about:bookmarks when the loaded page is that page's file, else null. */
    private String aboutPage(String page) {
        // A loaded file: URL ends with the factory's file path, which is how the rendered page is
        // recognised.
        return page.endsWith(new HistoryPageFactory(this).createPageFile().getPath()) ? "about:history"
                : page.endsWith(new BookmarkPageFactory(this).createPageFile().getPath()) ? "about:bookmarks" : null;
    }

    private PagePresenter presenter() {
        // A new presenter on each call, using the one database for both of its stores, io for work
        // and the main thread for results.
        return new PagePresenter(bookmarks(), bookmarks(), Schedulers.io(), getMainScheduler());
    }

    /** A long-pressed bookmark of the bookmarks page opens as a link does, or is edited whole or renamed; the page then shows it changed. */
    private void showBookmarkDialog(String url) {
        Bookmark bookmark = bookmarks().getBookmark(url);
        // A URL that is not a stored bookmark gets no menu.
        if (bookmark == null) {
            return;
        }
        // This activity is the ResultCallback, so onResult renders the page again after an edit or
        // rename.
        ResultCallback reload = this;
        menus.showBookmark(bookmark, new browser.core.app.dialog.DialogItem(getString(R.string.menu_edit), () -> new BookmarkEditDialog(this, presenter(), bookmark, reload)),
                new browser.core.app.dialog.DialogItem(getString(R.string.menu_rename), () -> {
                    BrowserDialog.showEditText(this, R.string.menu_rename, R.string.menu_rename, bookmark.title, R.string.action_ok,
                            new SearchTextHandler(0, presenter(), bookmark, reload));
                    return kotlin.Unit.INSTANCE;
                }));
    }

    /** about:bookmarks, about:downloads and about:history are written from the stores to a file and opened. */
    private boolean openPage(String url) {
        Object factory;
        String content;
        int kind;
        // Only these three exact strings are rendered; for example, "about:blank" returns false
        // and is loaded by the WebView.
        if (url.equals("about:bookmarks")) {
            BookmarkPageFactory page = new BookmarkPageFactory(this);
            factory = page;
            content = page.content(getBookMarks());
            kind = 0;
        } else if (url.equals("about:downloads")) {
            DownloadPageFactory page = new DownloadPageFactory(this);
            factory = page;
            content = page.content(FileDownloadTaskMgr.INSTANCE.getFinishedList());
            kind = 1;
        } else if (url.equals("about:history")) {
            HistoryPageFactory page = new HistoryPageFactory(this);
            factory = page;
            content = page.content(getHistory());
            kind = 2;
        } else {
            return false;
        }
        // File access is turned on for the shown tab, so it can open the file written below.
        webView.getSettings().setAllowFileAccess(true);
        // With no scheduler, the file write and the load happen at once on the calling thread.
        // Errors are dropped, so a failed write loads nothing, yet the method still returns true.
        Single.just(content).map(new ContentPairMapper(kind, factory))
                .doOnSuccess(pair -> FilesKt.writeText((File) ((Pair) pair).getFirst(), (String) ((Pair) pair).getSecond(), Charsets.UTF_8))
                .map(FilePathMapper.instanceOne)
                .subscribe(page -> webView.loadUrl((String) page), error -> { });
        return true;
    }

    @Override
    public boolean handlesUrl(String url) {
        // Only http and https addresses count as handled; the check is a plain prefix match.
        return url.startsWith("http://") || url.startsWith("https://");
    }

    @Override
    public void addBookMark(String title, String url) {
        bookmarks().addBookmark(title, url);
    }

    @Override
    public void openBookMark(BookmarkItem bookmark) {
        loadUrl(bookmark.getUrl());
    }

    @Override
    public List<BookmarkItem> getBookMarks() {
        return bookmarks().getBookmarks();
    }

    @Override
    public List<FolderItem> getFolders() {
        // A new list holding the bookmarks, typed as folder items.
        return new java.util.ArrayList<>(bookmarks().getBookmarks());
    }

    @Override
    public List<FolderItem> getHistory() {
        return bookmarks().getHistory();
    }

    @Override
    public void clearHistory() {
        // blockingAwait holds the calling thread until the deletion ends and rethrows its error,
        // if any.
        bookmarks().deleteHistory().blockingAwait();
    }

    @Override
    public void prepare(Function0<?> onDone) {
        // No preparation is done here; onDone runs at once.
        onDone.invoke();
    }
}
