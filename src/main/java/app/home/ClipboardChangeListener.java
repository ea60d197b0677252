/*
 * Reacts to primary clipboard changes for HomeFragment. It logs, then runs a UiTaskRunnable of
 * kind 5 on the UI thread. When the fragment has no activity, nothing more happens.
 */
package app.home;

import android.app.Activity;
import android.content.ClipboardManager;

import unnamed.DebugLogSupplier;
import unnamed.UiTaskRunnable;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final HomeFragment fragment;

    public ClipboardChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrimaryClipChanged() {
        this.fragment.eventLogger.log(DebugLogSupplier.loadAllStart);
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiTaskRunnable(5, this));
        }
    }
}
