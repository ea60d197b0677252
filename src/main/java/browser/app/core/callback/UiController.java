package browser.app.core.callback;

import browser.app.core.callback.ResultCallback;

import browser.core.app.dialog.NewTabType;

/** The browser's UI controller: opens a URL in a new tab of the given kind, and hears when its stored pages changed. */
public interface UiController extends ResultCallback {
    void openInNewTab(NewTabType type, String url);
}
