/*
 * Writes the message and throwable under the tag to Android's log at error level.
 */
package app.browser.support;

import android.util.Log;

/** The browser's logger. */
public final class BrowserLogger {
    public void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
