/*
 * A launcher activity that takes all of its browser behaviour from BrowserActivity. It forwards
 * each of its six lifecycle callbacks to the AdManager singleton, always after the superclass has
 * run that step, so AdManager sees an activity whose own setup or teardown is already done.
 */
package acr.browser.lightning;

import android.os.Bundle;

import app.ad.base.AdManager;
import app.browser.support.browser.activity.BrowserActivity;

/** The launcher: the full browser with the downloader's home over it; each lifecycle step reaches AdManager. */
public class MainActivity extends BrowserActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdManager.INSTANCE.onCreate(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        AdManager.INSTANCE.onStart(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.INSTANCE.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AdManager.INSTANCE.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AdManager.INSTANCE.onStop(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.INSTANCE.onDestroy(this);
    }
}
