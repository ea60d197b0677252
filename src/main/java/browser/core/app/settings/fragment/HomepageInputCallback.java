/*
 * A Kotlin one-argument function object, called with the text typed into the homepage box.
 */
package browser.core.app.settings.fragment;

import acr.browser.lightning.settings.fragment.GeneralSettingsFragment;

import browser.app.core.dialog.summary.SummaryUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The typed homepage is stored and shown; an empty box keeps the address it offered. */
public final class HomepageInputCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final GeneralSettingsFragment fragment;
    public final String offeredUrl;
    public final SummaryUpdater summaryUpdater;

    public HomepageInputCallback(GeneralSettingsFragment fragment, String offeredUrl, SummaryUpdater summaryUpdater) {
        // Arity 1 for the Kotlin Lambda base, matching the one-argument invoke.
        super(1);
        this.fragment = fragment;
        this.offeredUrl = offeredUrl;
        this.summaryUpdater = summaryUpdater;
    }

    @Override
    public Object invoke(Object text) {
        // The text is trimmed before the empty check, so "   " stores offeredUrl and "  home  "
        // stores "home". The argument is cast to String, so any other type throws
        // ClassCastException.
        String url = ((String) text).trim().isEmpty() ? offeredUrl : ((String) text).trim();
        fragment.getUserPreferences().setHomepage(url);
        summaryUpdater.updateSummary(url);
        return Unit.INSTANCE;
    }
}
