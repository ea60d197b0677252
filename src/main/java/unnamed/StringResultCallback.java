/*
 * WebView ValueCallback for String results that never uses the received value. Only kind 2 does
 * anything: it logs DebugLogSupplier.pageUrlSame to the downloader logger, while the other kinds
 * return at once. The shared instances are not named in kind order: instanceOne is kind 1,
 * instanceTwo kind 3, instanceThree kind 2, instanceFour kind 4 and instanceFive kind 0.
 */
package unnamed;

import android.webkit.ValueCallback;

import app.downloader.DownloaderDelegate;

public final class StringResultCallback<T> implements ValueCallback<String> {
    public static final StringResultCallback instanceFive = new StringResultCallback(0);
    public static final StringResultCallback instanceOne = new StringResultCallback(1);
    public static final StringResultCallback instanceThree = new StringResultCallback(2);
    public static final StringResultCallback instanceTwo = new StringResultCallback(3);
    public static final StringResultCallback instanceFour = new StringResultCallback(4);
    public final int kind;

    public StringResultCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onReceiveValue(String value) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                // The received value is not included in the log entry.
                DownloaderDelegate.logger.log(DebugLogSupplier.pageUrlSame);
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                // Kinds above 4 throw a NullPointerException.
                throw null;
        }
    }
}
