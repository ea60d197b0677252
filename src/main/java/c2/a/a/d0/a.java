package c2.a.a.d0;

import browser.app.core.callback.ResultCallback;

import c2.a.a.h0.g;

/** The browser's UI controller: opens a URL in a new tab of the given kind, and hears when its stored pages changed. */
public interface a extends ResultCallback {
    void a(g type, String url);
}
