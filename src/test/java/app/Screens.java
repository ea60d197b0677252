package app;

import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadows.ShadowLooper;

/** What the tests wait with and look through: a second of the main thread's work, and a view of a kind under another. */
public final class Screens {
    private Screens() {
    }

    public static void settle() throws InterruptedException {
        for (int step = 0; step < 20; step++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The first view of the type at or under view, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int child = 0; view instanceof ViewGroup && child < ((ViewGroup) view).getChildCount(); child++) {
            T found = find(((ViewGroup) view).getChildAt(child), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
