package browser.core.app.settings.fragment;

import acr.browser.lightning.settings.fragment.GeneralSettingsFragment;

import browser.app.core.dialog.summary.SummaryUpdater;

/** The search engine list's screen and the summary its choice updates. */
public final class SearchEngineChoiceHandler {
    public final GeneralSettingsFragment fragment;
    public final SummaryUpdater summaryUpdater;

    public SearchEngineChoiceHandler(GeneralSettingsFragment fragment, SummaryUpdater summaryUpdater) {
        this.fragment = fragment;
        this.summaryUpdater = summaryUpdater;
    }
}
