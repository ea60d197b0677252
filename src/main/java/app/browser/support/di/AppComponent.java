package app.browser.support.di;

/** The application's component, reached through FreeAppBrowser.Companion. */
public interface AppComponent {
}
