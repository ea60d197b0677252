/* Stand-in for the MoPub ads SDK (not served by any registry): an ad "loads" at once as a plain
 * view that shows, with no network, and the SDK's listeners are called as the SDK would call them. */
package com.mopub.common;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** The plain view an ad shows: one solid shape with the word "Ad". */
public final class AdViews {
    private AdViews() {
    }

    public static TextView plain(Context context, String adUnitId) {
        TextView view = new TextView(context);
        view.setText("Ad " + adUnitId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1e, 0x88, 0xe5));
        view.setMinHeight(120);
        return view;
    }

    /** Posts to the main thread, as the SDK reports its results. */
    public static void post(Runnable runnable) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
    }
}
