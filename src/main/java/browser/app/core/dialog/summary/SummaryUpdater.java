package browser.app.core.dialog.summary;

import android.widget.TextView;

/** Shows a setting's value under its title. */
public final class SummaryUpdater {
    private final TextView summary;

    public SummaryUpdater(TextView summary) {
        this.summary = summary;
    }

    public void updateSummary(String text) {
        summary.setText(text);
    }
}
