package app.ad.base;

/** What an ad reports while it loads and shows: AdLifecycle hears it. */
public interface AdCallback {
    void onClick();

    void onClose();

    void onShow();

    void onFail(String msg);

    void onLoaded(boolean fromCache);
}
