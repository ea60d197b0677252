/* Stand-in for the AppRatingDialog library (not served by any registry), under its own names:
 * a plain feedback dialog with the given texts, stars and comment box. */
package com.stepstone.apprating;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** The rating dialog fragment; newInstance makes one from its settings, dataOf reads them back. */
public class AppRatingDialogFragment extends DialogFragment {
    private AppRatingDialog.Builder.Data data = new AppRatingDialog.Builder.Data();

    public static AppRatingDialog.Builder.Data dataOf(AppRatingDialogFragment fragment) {
        return fragment.data;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Resources res = getResources();
        LinearLayout body = new LinearLayout(requireContext());
        body.setOrientation(LinearLayout.VERTICAL);
        TextView description = new TextView(requireContext());
        description.setText(data.getDescription().resolveText(res));
        body.addView(description);
        RatingBar stars = new RatingBar(requireContext());
        stars.setNumStars(data.numberOfStars);
        stars.setStepSize(1);
        if (data.defaultRating > 0) {
            stars.setRating(data.defaultRating);
        }
        body.addView(stars);
        if (data.commentInputEnabled) {
            EditText comment = new EditText(requireContext());
            comment.setHint(data.getHint().resolveText(res));
            comment.setText(data.getDefaultComment().resolveText(res));
            body.addView(comment);
        }
        setCancelable(data.cancelable);
        // The buttons get no listener here, so the chosen rating and comment are never reported,
        // unlike the library, which hands them to the host's RatingDialogListener.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(data.getTitle().resolveText(res))
                .setView(body)
                .setPositiveButton(data.getPositiveButtonText().resolveText(res), null)
                .setNegativeButton(data.getNegativeButtonText().resolveText(res), null)
                .setNeutralButton(data.getNeutralButtonText().resolveText(res), null)
                .create();
        dialog.setCanceledOnTouchOutside(data.canceledOnTouchOutside);
        return dialog;
    }

    public static AppRatingDialogFragment newInstance(AppRatingDialog.Builder.Data data) {
        AppRatingDialogFragment fragment = new AppRatingDialogFragment();
        fragment.data = data;
        return fragment;
    }
}
