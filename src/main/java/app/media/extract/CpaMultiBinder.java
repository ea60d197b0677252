package app.media.extract;

/** The full-screen ad that the user's events earn: it keeps the time it last loaded. */
public final class CpaMultiBinder {
    public static final CpaMultiBinder INSTANCE = new CpaMultiBinder();
    public long showTime;

    public void onLoaded() {
        showTime = System.currentTimeMillis();
    }
}
