package app.util;

import android.app.Activity;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

/** Keeps the screen on while a video page is shown, and lets it sleep once the page goes. */
public final class ScreenHelper {
    private static final ScreenHelper INSTANCE = new ScreenHelper();
    private Fragment fragment;

    public static ScreenHelper getInstance() {
        return INSTANCE;
    }

    public ScreenHelper attach(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public void apply() {
        Activity activity = fragment == null ? null : fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (fragment.isRemoving() || fragment.isDetached()) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
