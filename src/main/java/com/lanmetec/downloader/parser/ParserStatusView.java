package com.lanmetec.downloader.parser;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import app.browser.support.browser.activity.BrowserActivity;
import app.downloader.IdRes;
import app.downloader.parser.ParseDispatcher;
import app.media.extract.EventLogger;

import kotlin.jvm.functions.Function0;

/**
 * The browser's video finder button: "Finding videos" while a page is parsed, the number of videos
 * found (a tap lists them), or "Retry" when none was found (a tap parses again, a long tap forces
 * a parse). It also shows or hides the home list that lies over the browser.
 */
public class ParserStatusView extends FrameLayout {
    private static final int LOADING = 0;
    private static final int RESULT = 1;
    private static final int RETRY = 2;

    private final EventLogger mL = new EventLogger("parser_status");
    private final TextView label;
    private int state = LOADING;
    private boolean finished;
    private View.OnClickListener onVideoResClick;
    private Function0<?> onRetryClick = () -> null;
    private Function0<?> onForceParse = () -> null;

    public ParserStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setPadding(24, 12, 24, 12);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(view -> {
            if (state == RESULT && onVideoResClick != null) {
                onVideoResClick.onClick(view);
            } else if (state == RETRY) {
                onRetryClick.invoke();
            }
        });
        setOnLongClickListener(view -> {
            onForceParse.invoke();
            return true;
        });
        showLoading();
    }

    public EventLogger getML() {
        return mL;
    }

    public void setOnVideoResClick(View.OnClickListener listener) {
        onVideoResClick = listener;
    }

    public Function0<?> getOnRetryClick() {
        return onRetryClick;
    }

    public void setOnRetryClick(Function0<?> action) {
        onRetryClick = action;
    }

    public void setOnForceParse(Function0<?> action) {
        onForceParse = action;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }

    /** True while found videos are shown. */
    public boolean isShowing() {
        return state == RESULT && getVisibility() == VISIBLE;
    }

    public void showLoading() {
        show(LOADING, "Finding videos", Color.GRAY);
    }

    public void showRetry() {
        show(RETRY, "No video - Retry", Color.rgb(0xe5, 0x39, 0x35));
    }

    /** Shows how many videos the page has. */
    public void showResult(int count) {
        show(RESULT, count + (count == 1 ? " video" : " videos"), Color.rgb(0x43, 0xa0, 0x47));
    }

    public CharSequence getText() {
        return label.getText();
    }

    private void show(int state, String text, int color) {
        this.state = state;
        label.setText(text);
        label.setBackgroundColor(color);
    }

    /** A page finished loading: its videos are looked for. */
    public void onPageLoaded(WebView webView) {
        mL.log(() -> "page loaded " + webView.getUrl());
        showLoading();
        ParseDispatcher.INSTANCE.parse(webView.getUrl(), webView.getTitle());
    }

    /** The home list over the browser. */
    public ViewGroup getMContainHome() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? ((Activity) context).findViewById(IdRes.content_download_home) : null;
    }

    public void showHome(boolean show) {
        ViewGroup home = getMContainHome();
        if (home != null) {
            home.setVisibility(show ? VISIBLE : GONE);
            // the banner under the page follows, once the screen runs
            if (home.getContext() instanceof BrowserActivity
                    && ((BrowserActivity) home.getContext()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                ((BrowserActivity) home.getContext()).showBanner();
            }
        }
    }
}
