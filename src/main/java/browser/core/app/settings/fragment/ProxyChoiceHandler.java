/*
 * Holds what a proxy dialog's handler needs: the settings screen, the proxy summary, and the host
 * and port text boxes. The boxes are live views, so their text is read when it is used, not when
 * this object is built.
 */
package browser.core.app.settings.fragment;

import acr.browser.lightning.settings.fragment.GeneralSettingsFragment;

import android.widget.EditText;

import browser.app.core.dialog.summary.SummaryUpdater;

/** The proxy dialog's host and port fields, its screen and the summary it updates. */
public final class ProxyChoiceHandler {
    public final GeneralSettingsFragment fragment;
    public final SummaryUpdater summaryUpdater;
    public final EditText eProxyHost;
    public final EditText eProxyPort;

    public ProxyChoiceHandler(GeneralSettingsFragment fragment, SummaryUpdater summaryUpdater, EditText eProxyHost, EditText eProxyPort) {
        this.fragment = fragment;
        this.summaryUpdater = summaryUpdater;
        this.eProxyHost = eProxyHost;
        this.eProxyPort = eProxyPort;
    }
}
