package c2.a.a.h0;

/** How a link opens in a new tab: shown, behind the shown one, or incognito (keeping no history). */
public enum g {
    FOREGROUND,
    BACKGROUND,
    INCOGNITO
}
