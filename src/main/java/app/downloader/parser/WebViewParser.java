/*
 * Feeds a WebView's pages and resources to the video finder. One instance is shared through
 * Companion: attach installs it on a WebView, and setStatusViewProvider tells it which status view
 * to update. onPageStarted records the page URL and shows loading. onLoadResource files each
 * resource under that URL with ParseDispatcher unless it is skipped. onPageFinished records
 * history and hands the view to DownloaderDelegate.
 */
package app.downloader.parser;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.browser.support.browser.activity.BrowserActivity;
import app.downloader.DownloaderDelegate;
import app.media.extract.EventLogger;

import com.lanmetec.downloader.parser.ParserStatusView;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import unnamed.DebugLogSupplier;
import unnamed.DebugLogSupplier2;
import kotlin.jvm.internal.Ref;

/** Watches the browser's WebView: each page it loads is handed to the parser once loaded, and each resource as it loads. */
public final class WebViewParser extends WebViewClient {
    public static final Companion companion = new Companion();

    /**
     * find matches an ad or ads label at the start of the host or after a dot, followed by a dot.
     * ads.example.com and cdn.ad.example.net match, loads.example.com does not.
     */
    private static final Pattern AD_HOST = Pattern.compile("(^|\\.)(ads?|doubleclick)\\.");

    /**
     * The default provider gives null, so page starts work before any provider is set.
     */
    private Function0<? extends ParserStatusView> statusViewProvider = () -> null;
    private String pageUrl = "";

    public String getPageUrl() {
        return pageUrl;
    }

    /** Each resource the page loads goes to the finder, but in the single browser and for ads. */
    @Override
    public void onLoadResource(WebView view, String url) {
        Ref.ObjectRef<String> resource = new Ref.ObjectRef<>();
        resource.element = url;
        EventLogger logger = DownloaderDelegate.INSTANCE.getLogger();
        logger.log(new DebugLogSupplier2(0, this, resource, view));
        // A URL with no host, such as a data: URL, gets a null host, skips the ad check and goes
        // to the parser.
        String host = Uri.parse(url).getHost();
        // The single-browser check comes first, so in that mode no resource is parsed, ad or not.
        if (view.getContext() instanceof BrowserActivity && ((BrowserActivity) view.getContext()).isSingleBrowser()) {
            logger.log(DebugLogSupplier.bannerSingleBrowserBreak);
        } else if (host != null && AD_HOST.matcher(host).find()) {
            logger.log(DebugLogSupplier.adBreak);
        } else {
            // Resources are filed under the page that started last, not under view.getUrl.
            ParseDispatcher.INSTANCE.parseResource(pageUrl, view.getTitle(), url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The resources that follow are filed by onLoadResource under this URL.
        pageUrl = url;
        ParserStatusView statusView = statusViewProvider.invoke();
        if (statusView != null) {
            statusView.setFinished(false);
            statusView.showLoading();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (view.getContext() instanceof BrowserActivity) {
            ((BrowserActivity) view.getContext()).recordHistory(view, url, view.getTitle());
        }
        DownloaderDelegate.INSTANCE.onWebViewLoaded(view);
    }

    public static final class Companion {
        /**
         * One parser serves the whole process, so every WebView attached shares one pageUrl and
         * one status view provider.
         */
        private final WebViewParser parser = new WebViewParser();

        public void setStatusViewProvider(Function0<? extends ParserStatusView> provider) {
            parser.statusViewProvider = provider;
        }

        public void attach(WebView webView) {
            webView.setWebViewClient(parser);
        }
    }
}
