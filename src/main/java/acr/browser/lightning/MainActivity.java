package acr.browser.lightning;

import app.browser.support.browser.activity.BrowserActivity;

/** The launcher: the full browser with the downloader's home over it. */
public class MainActivity extends BrowserActivity {
}
