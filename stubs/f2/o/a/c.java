/* Stand-in for the AppRatingDialog library (not served by any registry), under the names the
 * app's files use: a plain feedback dialog with the given texts, stars and comment box. */
package f2.o.a;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** The rating dialog fragment; x0 makes one from its settings, a(c) reads them back. */
public class c extends DialogFragment {
    public static final Companion x0 = new Companion();
    private a data = new a();

    public static a a(c fragment) {
        return fragment.data;
    }

    public Resources D() {
        return getResources();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Resources res = getResources();
        LinearLayout body = new LinearLayout(requireContext());
        body.setOrientation(LinearLayout.VERTICAL);
        TextView description = new TextView(requireContext());
        description.setText(data.j.a(res));
        body.addView(description);
        RatingBar stars = new RatingBar(requireContext());
        stars.setNumStars(data.a);
        stars.setStepSize(1);
        if (data.b > 0) {
            stars.setRating(data.b);
        }
        body.addView(stars);
        if (data.m) {
            EditText comment = new EditText(requireContext());
            comment.setHint(data.l.a(res));
            comment.setText(data.k.a(res));
            body.addView(comment);
        }
        setCancelable(data.w);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(data.i.a(res))
                .setView(body)
                .setPositiveButton(data.f.a(res), null)
                .setNegativeButton(data.g.a(res), null)
                .setNeutralButton(data.h.a(res), null)
                .create();
        dialog.setCanceledOnTouchOutside(data.x);
        return dialog;
    }

    public static final class Companion {
        public c a(a data) {
            c fragment = new c();
            fragment.data = data;
            return fragment;
        }
    }
}
