/*
 * Receives a File and writes its path into the captured WebSettings. Kind 0 sets the app cache
 * path, and kind 1 sets the geolocation database path.
 */
package unnamed;

import android.webkit.WebSettings;

import java.io.File;

public final class WebSettingsPathConsumer<T> implements h2.a.w.b {
    public final int kind;
    public final Object target;

    @Override
    public final void a(Object value) {
        if (kind == 0) {
            // Only the file's path string is used. A value that is not a File throws a
            // ClassCastException.
            File file = (File) value;
            WebSettings settings = (WebSettings) target;
            settings.setAppCachePath(file.getPath());
        } else if (kind == 1) {
            File file = (File) value;
            WebSettings settings = (WebSettings) target;
            settings.setGeolocationDatabasePath(file.getPath());
        } else {
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }

    public WebSettingsPathConsumer(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
