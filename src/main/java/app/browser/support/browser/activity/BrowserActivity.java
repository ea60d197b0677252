package app.browser.support.browser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ace.avd.tube.video.downloader.FreeAppBrowser;

import app.browser.support.FaviconModel;
import app.browser.support.IdResources;
import app.browser.support.database.bookmark.BookmarkDatabase;
import app.browser.support.preference.UserPreferences;
import app.downloader.DownloaderDelegate;
import app.downloader.parser.BrowserHost;
import app.home.HomeFragment;
import app.media.model.BookmarkItem;
import app.media.model.FolderItem;
import app.video.main.R;

import com.lanmetec.downloader.parser.ParserStatusView;

import app.download.task.FileDownloadTaskMgr;

import browser.app.core.html.bookmark.BookmarkPageFactory;
import browser.app.core.html.download.DownloadPageFactory;
import browser.app.core.callback.ResultCallback;
import browser.app.core.html.history.HistoryPageFactory;
import browser.app.core.presenter.PagePresenter;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import java.util.List;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import unnamed.ContentPairMapper;
import unnamed.DeferredSearchAction;
import unnamed.DialogClickListener;
import unnamed.FilePathMapper;
import unnamed.ItemClickHandler;
import unnamed.ParserStatusClickListener;

/**
 * The browser screen: a WebView under a toolbar with an address box, the home list over it, the
 * parser button and the banner rows. It is the downloader's BrowserHost.
 */
public abstract class BrowserActivity extends AppCompatActivity implements BrowserHost, l2.b.a.i {
    private int themeColor = R.color.white;
    private UserPreferences userPreferences;
    private final FaviconModel faviconModel = new FaviconModel();
    private WebView webView;

    public boolean isSingleBrowser() {
        return false;
    }

    /** Text typed into the address box: a url is opened, other text is searched for. */
    public void handleUrl(String text, String url) {
        loadUrl(url);
    }

    public UserPreferences getUserPreferences() {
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        webView = findViewById(R.id.web_view);
        DownloaderDelegate.INSTANCE.configureWebView(webView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                c2.a.a.x0.h request = new c2.a.a.x0.h(origin, (asked, allow, remember) -> {
                    callback.invoke(asked, allow, remember);
                    return kotlin.Unit.INSTANCE;
                });
                new AlertDialog.Builder(BrowserActivity.this).setTitle(R.string.location_title).setMessage(origin)
                        .setPositiveButton(R.string.location_allow, new DialogClickListener(0, request, true))
                        .setNegativeButton(R.string.location_deny, new DialogClickListener(1, request, true))
                        .show();
            }
        });
        webView.setOnLongClickListener(view -> {
            WebView.HitTestResult hit = webView.getHitTestResult();
            String page = webView.getUrl();
            if (hit == null || hit.getExtra() == null || page == null || !page.endsWith(new HistoryPageFactory(this).createPageFile().getPath())) {
                return false;
            }
            showHistoryEntryDialog(hit.getExtra());
            return true;
        });
        updateCookiePreference().subscribe();
        EditText addressBox = findViewById(R.id.search_bar);
        addressBox.setOnEditorActionListener((view, actionId, event) -> {
            String text = view.getText().toString().trim();
            if (actionId != EditorInfo.IME_ACTION_GO || text.isEmpty()) {
                return false;
            }
            handleUrl(text, text.contains("://") || text.startsWith("about:") ? text : text.contains(".") && !text.contains(" ")
                    ? "https://" + text : "https://www.google.com/search?q=" + android.net.Uri.encode(text));
            return true;
        });
        ParserStatusView statusView = findViewById(IdResources.btn_parser_status);
        findViewById(IdResources.arrow_button).setOnClickListener(new ParserStatusClickListener(1, statusView));
        DownloaderDelegate.INSTANCE.initialize(this);
        DownloaderDelegate.INSTANCE.attachParser(this, statusView, () -> {
            j2.v.b.a<HomeFragment> homeProvider = DownloaderDelegate.INSTANCE.getFragmentProvider();
            HomeFragment home = homeProvider == null ? null : homeProvider.invoke();
            if (home != null) {
                home.releasePending();
            }
            return j2.p.a;
        });
        onBrowserSetup();
        onNewIntent(getIntent());
    }

    /** Called once the browser views are in place. */
    public void onBrowserSetup() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && !DownloaderDelegate.INSTANCE.handleShareIntent(intent) && intent.getDataString() != null) {
            loadUrl(intent.getDataString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DownloaderDelegate.INSTANCE.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        if (dispatchBackPressed()) {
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
        return Completable.fromAction(() -> CookieManager.getInstance().setAcceptCookie(getUserPreferences().getCookiesEnabled()));
    }

    public void closeActivity() {
        finish();
    }

    private BookmarkDatabase bookmarks() {
        return (BookmarkDatabase) ((FreeAppBrowser) getApplication()).getBookmarkModel();
    }

    @Override
    public void loadUrl(String url) {
        ((ParserStatusView) findViewById(IdResources.btn_parser_status)).showHome(false);
        ((EditText) findViewById(R.id.search_bar)).setText(url);
        if (!openPage(url)) {
            webView.loadUrl(url);
            bookmarks().addHistory(url, url);
        }
    }

    /** A long-pressed entry of the history page offers to delete it; the page then shows the history without it. */
    private void showHistoryEntryDialog(String url) {
        PagePresenter presenter = new PagePresenter(bookmarks(), Schedulers.io(), getMainScheduler());
        c2.a.a.h0.f[] items = {new c2.a.a.h0.f(getString(R.string.menu_file_delete),
                new DeferredSearchAction(0, presenter, url, (ResultCallback) () -> openPage("about:history")))};
        AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(this).setTitle(url).setItems(new String[] {items[0].title},
                (shown, which) -> new ItemClickHandler(0, dialog[0]).a(items[which])).show();
    }

    /** about:bookmarks, about:downloads and about:history are written from the stores to a file and opened. */
    private boolean openPage(String url) {
        Object factory;
        String content;
        int kind;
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
        webView.getSettings().setAllowFileAccess(true);
        Single.just(content).map(new ContentPairMapper(kind, factory))
                .doOnSuccess(pair -> FilesKt.writeText((File) ((j2.g) pair).a_3, (String) ((j2.g) pair).b, Charsets.UTF_8))
                .map(FilePathMapper.instanceOne)
                .subscribe(page -> webView.loadUrl((String) page), error -> { });
        return true;
    }

    @Override
    public boolean handlesUrl(String url) {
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
        return new java.util.ArrayList<>(bookmarks().getBookmarks());
    }

    @Override
    public List<FolderItem> getHistory() {
        return bookmarks().getHistory();
    }

    @Override
    public void clearHistory() {
        bookmarks().getDatabase().delete("history", null, null);
    }

    @Override
    public void prepare(Function0<?> onDone) {
        onDone.invoke();
    }
}
