package c2.a.a.o0;

import android.util.Log;

/** The browser's logger. */
public final class b {
    public void a(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
