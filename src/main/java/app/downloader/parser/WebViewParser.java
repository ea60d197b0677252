package app.downloader.parser;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.downloader.DownloaderDelegate;

import com.lanmetec.downloader.parser.ParserStatusView;

import kotlin.jvm.functions.Function0;

/** Watches the browser's WebView: each page it loads is handed to the parser once loaded. */
public final class WebViewParser extends WebViewClient {
    public static final Companion companion = new Companion();

    private Function0<? extends ParserStatusView> statusViewProvider = () -> null;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ParserStatusView statusView = statusViewProvider.invoke();
        if (statusView != null) {
            statusView.setFinished(false);
            statusView.showLoading();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        DownloaderDelegate.INSTANCE.onWebViewLoaded(view);
    }

    public static final class Companion {
        private final WebViewParser parser = new WebViewParser();

        public void setStatusViewProvider(Function0<? extends ParserStatusView> provider) {
            parser.statusViewProvider = provider;
        }

        public void attach(WebView webView) {
            webView.setWebViewClient(parser);
        }
    }
}
