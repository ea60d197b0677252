package app.ad.base;

import android.app.Activity;

/** Loads the list's native ad again, for the screen in front. */
public final class AdPreloader {
    public static final AdPreloader INSTANCE = new AdPreloader();

    private AdPreloader() {
    }

    public void reload() {
        Activity activity = AdManager.INSTANCE.getActivity().invoke();
        if (activity != null) {
            AdManager.INSTANCE.getNatBigAd().loadAd(activity, null);
        }
    }
}
