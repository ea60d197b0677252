/*
 * Handles the feedback choice in the rating dialog: it stores the rated flag as true in the app
 * config, opens the feedback dialog on the fragment held by the RateDialogTask that built the
 * dialog, then dismisses the rating dialog.
 */
package app.download.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.AppConfig;
import app.config.CfgApp;
import app.media.extract.AppDialogHelper;

public final class FeedbackClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final RateDialogTask rateTask;

    @Override
    public final void onClick(View view) {
        CfgApp config = AppConfig.INSTANCE.getCfgApp();
        config.rated.setValue(config, CfgApp.properties[6], Boolean.valueOf(true));
        new AppDialogHelper().showFeedbackDialog(rateTask.fragment, true);
        dialog.dismiss();
    }

    public FeedbackClickListener(androidx.appcompat.app.AlertDialog dialog, RateDialogTask rateTask, TextView fiveStarButton,
            ImageView closeButton, TextView feedButton, TextView laterButton) {
        this.dialog = dialog;
        this.rateTask = rateTask;
    }
}
