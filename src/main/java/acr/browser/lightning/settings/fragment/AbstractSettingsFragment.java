/*
 * A base for settings screens built in code: onCreateView makes a white scrolling column and then
 * calls the subclass's addRows, which fills it through addRow and addToggle. Preferences are taken
 * from the hosting BrowserActivity in onAttach, so addRows can already read userPreferences.
 * addRow returns a SummaryUpdater over the row's summary TextView, so a click handler can later
 * change the shown value.
 */
package acr.browser.lightning.settings.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.browser.support.browser.activity.BrowserActivity;
import app.browser.support.preference.UserPreferences;

import browser.app.core.dialog.summary.SummaryUpdater;
import kotlin.jvm.functions.Function1;

/** A settings screen over the browser: rows of a title with the value under it, and check boxes. */
public abstract class AbstractSettingsFragment extends Fragment {
    /**
     * Null until onAttach. A host that is not a BrowserActivity makes the cast in onAttach throw
     * ClassCastException.
     */
    public UserPreferences userPreferences;
    private LinearLayout rows;

    public UserPreferences getUserPreferences() {
        return userPreferences;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        userPreferences = ((BrowserActivity) context).getUserPreferences();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView screen = new ScrollView(inflater.getContext());
        screen.setBackgroundColor(Color.WHITE);
        // The clickable background takes the touches, so the browser views that this screen is
        // added over do not receive taps through it.
        screen.setClickable(true);
        rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        screen.addView(rows);
        // rows must exist before addRows runs, because addRow and addToggle add into it and would
        // throw NullPointerException if called earlier.
        addRows();
        return screen;
    }

    protected abstract void addRows();

    /** A row showing summary under the title; a click runs onClick, which updates the summary through the returned updater. */
    protected SummaryUpdater addRow(int title, String summary, View.OnClickListener onClick) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // These padding values are raw pixels, not density-independent units.
        row.setPadding(32, 24, 32, 24);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(16);
        TextView summaryView = new TextView(getContext());
        summaryView.setText(summary);
        summaryView.setTextColor(Color.DKGRAY);
        row.addView(titleView);
        row.addView(summaryView);
        row.setOnClickListener(onClick);
        rows.addView(row);
        // The updater wraps only this row's summary view; the title stays fixed.
        return new SummaryUpdater(summaryView);
    }

    protected void addToggle(int title, boolean checked, Function1<Object, Object> onChange) {
        CheckBox toggle = new CheckBox(getContext());
        toggle.setText(title);
        toggle.setTextColor(Color.BLACK);
        toggle.setPadding(32, 24, 32, 24);
        toggle.setChecked(checked);
        // The listener is attached after setChecked, so the initial state does not invoke
        // onChange. Later changes pass the new state boxed as a Boolean, and the return value is
        // ignored.
        toggle.setOnCheckedChangeListener((view, on) -> onChange.invoke(on));
        rows.addView(toggle);
    }
}
