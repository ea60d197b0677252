/*
 * Browser activity that reports itself as a single browser and hides the parser status and arrow
 * buttons when it is created. After the superclass handles each lifecycle callback, the activity
 * passes that callback on to the shared AdManager. On resume it may show a bar in the top or
 * bottom banner container, depending on AdBlockConfig. View lookups go through a lazily built
 * id-to-view cache. The cookie setting is applied by a deferred Completable that reads user
 * preferences, and closing sends the task to the background instead of finishing it.
 */
package acr.browser.lightning;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.browser.support.ColorResources;
import app.browser.support.IdResources;
import app.browser.support.browser.activity.BrowserActivity;
import app.browser.support.preference.UserPreferences;

import app.adblock.AdBlockConfig;
import app.ad.base.AdManager;

import com.lanmetec.downloader.parser.ParserStatusView;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class SingleBrowserActivity extends BrowserActivity {
    /**
     * Id-to-view cache filled by findCachedViewById; nothing in this class clears it, so a cached
     * view stays in use for the activity's lifetime.
     */
    public HashMap viewCache;

    @Override
    public boolean isSingleBrowser() {
        return true;
    }

    @Override
    public void handleUrl(String text, String url) {
        // A null url makes the Kotlin check throw a NullPointerException, so the throw after it is
        // never reached.
        if (url == null) {
            Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        }
    }

    /**
     * Static accessor that the cookie action below uses to read user preferences from the outer
     * activity.
     */
    public static final UserPreferences getBrowserComponent(SingleBrowserActivity singleBrowserActivity) {
        return singleBrowserActivity.getUserPreferences();
    }

    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // On a miss, findViewById is called and its result is stored; a stored null reads as a
        // miss, so a missing view is searched for again on every call, while a found one is
        // returned from the map after the first call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onBrowserSetup() {
        super.onBrowserSetup();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The white theme color is applied before super.onCreate, and the view lookups below run
        // only after it has returned.
        applyThemeColor(ColorResources.white);
        super.onCreate(bundle);
        // The cast sits inside the try, so a toolbar view of another type (ClassCastException)
        // does not abort creation; a missing toolbar is handled by the null check.
        try {
            Toolbar toolbar = (Toolbar) findCachedViewById(IdResources.toolbar);
            if (toolbar != null) {
                toolbar.setBackgroundResource(getToolbarBackground());
            }
        } catch (Exception unused) {
        }
        AdManager.INSTANCE.onCreate(this);
        ParserStatusView parserStatusView = (ParserStatusView) findCachedViewById(IdResources.btn_parser_status);
        // Unlike the toolbar, this view must exist: a null lookup throws a NullPointerException
        // naming btn_parser_status.
        Intrinsics.checkNotNullExpressionValue(parserStatusView, "btn_parser_status");
        ViewGroup.LayoutParams layoutParams = parserStatusView.getLayoutParams();
        // Width and height are set to zero in the view's existing layout params; a view without
        // params keeps its size.
        if (layoutParams != null) {
            layoutParams.width = 0;
            layoutParams.height = 0;
        }
        ((ParserStatusView) findCachedViewById(IdResources.btn_parser_status)).showHome(false);
        FrameLayout frameLayout = (FrameLayout) findCachedViewById(IdResources.arrow_button);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "arrow_button");
        // 8 is View.GONE, so the arrow button takes no space in the layout.
        frameLayout.setVisibility(8);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.INSTANCE.onDestroy(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AdManager.INSTANCE.onPause(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        AdManager.INSTANCE.onRestart(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.INSTANCE.onResume(this);
        if (AdBlockConfig.instance.isBlackAdBlocked()) {
            // The bar is shown only when isBlackAdBlocked is true; isRandomRateHit then picks the
            // bottom banner container when true and the top one when false.
            LinearLayout linearLayout = (LinearLayout) findCachedViewById(AdBlockConfig.instance.isRandomRateHit() ? IdResources.contain_banner_bottom : IdResources.contain_banner_top);
            AdManager adManager = AdManager.INSTANCE;
            adManager.showBar(linearLayout, adManager.getUsualBar(), false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AdManager.INSTANCE.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AdManager.INSTANCE.onStop(this);
    }

    @Override
    public Completable updateCookiePreference() {
        // fromAction defers the work, so CookieManager is not touched until the Completable is
        // subscribed, and the action runs again on each subscription.
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                CookieManager instance = CookieManager.getInstance();
                // Below API level 21, the legacy CookieSyncManager is created for this activity
                // before the preference is applied.
                if (Build.VERSION.SDK_INT < 21) {
                    CookieSyncManager.createInstance(SingleBrowserActivity.this);
                }
                instance.setAcceptCookie(SingleBrowserActivity.getBrowserComponent(SingleBrowserActivity.this).getCookiesEnabled());
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {…ces.cookiesEnabled)\n    }");
        return completable;
    }

    @Override
    public void closeActivity() {
        // Moves the task to the background rather than finishing the activity; passing true lets
        // this work whether or not this activity is the task root.
        moveTaskToBack(true);
    }
}
