package browser.core.app.dialog;

/** How a link opens in a new tab: shown, behind the shown one, or incognito (keeping no history). */
public enum NewTabType {
    FOREGROUND,
    BACKGROUND,
    INCOGNITO
}
