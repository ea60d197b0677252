/*
 * Four rows, each opening a dialog on click: a homepage list, a search-engine list, an edit box
 * for the custom search URL, and host and port boxes for the proxy. The homepage, search and proxy
 * rows keep their SummaryUpdater in a shared array so the choice handlers can rewrite the
 * summaries. The custom URL row passes the search row's updater, because that summary shows the
 * custom URL when the engine is NONE. Nothing is applied to the browser here;
 * BrowserActivity.applyPreferences reads the stored values later.
 */
package acr.browser.lightning.settings.fragment;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.video.main.R;

import browser.app.core.dialog.summary.SummaryUpdater;
import browser.app.core.search.engine.SearchEngine;
import browser.core.app.dialog.BrowserDialog;
import browser.core.app.settings.fragment.HomepageChoiceHandler;
import browser.core.app.settings.fragment.ProxyChoiceHandler;
import browser.core.app.settings.fragment.SearchEngineChoiceHandler;

import unnamed.DialogClickListener2;
import unnamed.SearchTextHandler;

/** Homepage, search engine, search URL and proxy. */
public final class GeneralSettingsFragment extends AbstractSettingsFragment {
    @Override
    protected void addRows() {
        // An array rather than locals, because the click lambdas must capture effectively final
        // variables while each slot is filled only after its lambda exists. Each lambda reads its
        // slot at click time, when the slot is already set.
        SummaryUpdater[] updaters = new SummaryUpdater[3];
        String homepage = userPreferences.getHomepage();
        // The three about: homepages are shown by their action names; for example, "about:blank"
        // shows action_blank's text. Any other homepage is shown as it is stored.
        updaters[0] = addRow(R.string.home, homepage.equals("about:home") ? getString(R.string.action_homepage) : homepage.equals("about:blank")
                ? getString(R.string.action_blank) : homepage.equals("about:bookmarks") ? getString(R.string.action_bookmarks) : homepage,
                view -> new AlertDialog.Builder(requireActivity()).setTitle(R.string.home)
                        .setItems(new CharSequence[] {getString(R.string.action_homepage), getString(R.string.action_blank),
                                getString(R.string.action_bookmarks), getString(R.string.action_webpage)},
                                new DialogClickListener2(2, new HomepageChoiceHandler(this, updaters[0]))).show());
        SearchEngine[] engines = SearchEngine.values();
        CharSequence[] titles = new CharSequence[engines.length];
        // The titles follow SearchEngine.values() order, so a clicked position is the ordinal of
        // the engine under it.
        for (int index = 0; index < engines.length; index++) {
            titles[index] = engines[index].title;
        }
        updaters[1] = addRow(R.string.search, getSearchEngineSummary(SearchEngine.forId(userPreferences.getSearchChoice())),
                view -> new AlertDialog.Builder(requireActivity()).setTitle(R.string.search)
                        .setItems(titles, new DialogClickListener2(4, new SearchEngineChoiceHandler(this, updaters[1]))).show());
        // The dialog's starting text and the engine passed to SearchTextHandler are read at click
        // time. This row's own summary is set only when it is built.
        addRow(R.string.custom_url, userPreferences.getSearchUrl(), view -> BrowserDialog.showEditText(requireActivity(), R.string.custom_url,
                R.string.custom_url, userPreferences.getSearchUrl(), R.string.action_ok,
                new SearchTextHandler(1, this, updaters[1], SearchEngine.forId(userPreferences.getSearchChoice()))));
        // The summary is the host and port joined by a colon; for example, an empty host with port
        // 8080 shows ":8080".
        updaters[2] = addRow(R.string.http_proxy, userPreferences.getProxyHost() + ":" + userPreferences.getProxyPort(), view -> {
            LinearLayout fields = new LinearLayout(requireActivity());
            fields.setOrientation(LinearLayout.VERTICAL);
            EditText host = new EditText(requireActivity());
            host.setText(userPreferences.getProxyHost());
            EditText port = new EditText(requireActivity());
            port.setText(String.valueOf(userPreferences.getProxyPort()));
            fields.addView(host);
            fields.addView(port);
            // Only the positive button is given a handler, and ProxyChoiceHandler receives both
            // EditTexts, so it can read what was typed when OK is pressed.
            new AlertDialog.Builder(requireActivity()).setTitle(R.string.http_proxy).setView(fields)
                    .setPositiveButton(R.string.action_ok, new DialogClickListener2(3, new ProxyChoiceHandler(this, updaters[2], host, port))).show();
        });
    }

    /** The engine's name, or the search URL for a typed one. */
    public String getSearchEngineSummary(SearchEngine engine) {
        // For NONE, the summary shows the typed search URL itself rather than an engine title.
        return engine == SearchEngine.NONE ? userPreferences.getSearchUrl() : engine.title;
    }

    /**
     * A static form of the instance method, for callers that pass the fragment explicitly.
     */
    public static String getSearchEngineSummary(GeneralSettingsFragment fragment, SearchEngine engine) {
        return fragment.getSearchEngineSummary(engine);
    }
}
