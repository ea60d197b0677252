package browser.app.core.callback;

/** Hears that a change to the browser's stored pages is done. */
public interface ResultCallback {
    void onResult();
}
