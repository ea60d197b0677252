/*
 * Builds the rating dialog on the UI thread, where RateDialog posts it. The shared view is
 * detached from any old parent, the like and dislike buttons get HTML-formatted labels with a
 * leading icon, and the close icon is tinted. The view is then wrapped in a dialog before any
 * listener is set, because every listener needs that dialog. The feedback button's
 * FeedbackClickListener reads the fragment back from this task.
 */
package app.download.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import app.downloader.ColorRes;
import app.downloader.DrawableRes;
import app.downloader.IdRes;
import app.downloader.StringRes;
import app.media.extract.AppDialogHelper;
import app.media.extract.AppResources;

import kotlin.jvm.internal.Ref;

import unnamed.DismissListeners;
import unnamed.ViewClickHandler;

public final class RateDialogTask implements Runnable {
    public final Ref.ObjectRef activityRef;
    public final me.yokeyword.fragmentation.SupportFragment fragment;

    @Override
    public final void run() {
        // the shared view may still be attached to a previous dialog
        ViewParent parent = RateDialog.INSTANCE.getDownloadTaskView().getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(RateDialog.INSTANCE.getDownloadTaskView());
        }
        View view = RateDialog.INSTANCE.getDownloadTaskView();
        TextView fiveStarButton = (TextView) view.findViewById(IdRes.btn_five_star);
        TextView feedButton = (TextView) view.findViewById(IdRes.btn_feed);
        TextView laterButton = (TextView) view.findViewById(IdRes.btn_later);
        // Html.fromHtml lets the string resource carry markup in the button label.
        fiveStarButton.setText(Html.fromHtml(AppResources.INSTANCE.getString(StringRes.home_star_like)));
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws with the drawable's
        // existing bounds, so the icon returned here must already be sized; only the left slot is
        // filled.
        fiveStarButton.setCompoundDrawables(AppResources.INSTANCE.getDrawable(DrawableRes.ic_happy,
                ColorRes.colorDarkAlpha, (int) AppResources.INSTANCE.getDimen(),
                (int) AppResources.INSTANCE.getDimen()), null, null, null);
        feedButton.setText(Html.fromHtml(AppResources.INSTANCE.getString(StringRes.home_star_unlike)));
        feedButton.setCompoundDrawables(AppResources.INSTANCE.getDrawable(DrawableRes.ic_sad,
                ColorRes.colorDarkAlpha, (int) AppResources.INSTANCE.getDimen(),
                (int) AppResources.INSTANCE.getDimen()), null, null, null);
        ImageView closeButton = (ImageView) view.findViewById(IdRes.btn_close);
        closeButton.setImageDrawable(AppResources.getTintedDrawable(AppResources.INSTANCE, DrawableRes.ic_close,
                ColorRes.colorAccent, 0, 0, 12));
        // The activity comes from the ref filled in RateDialog.showRateDialog; a null dialog skips
        // all wiring and showing.
        androidx.appcompat.app.AlertDialog dialog = new AppDialogHelper().showViewDialog((Activity) activityRef.element, view, true);
        if (dialog != null) {
            fiveStarButton.setOnClickListener(new ViewClickHandler(6, dialog));
            closeButton.setOnClickListener(new ViewClickHandler(7, dialog));
            feedButton.setOnClickListener(new FeedbackClickListener(dialog, this, fiveStarButton, closeButton,
                    feedButton, laterButton));
            laterButton.setOnClickListener(new ViewClickHandler(8, dialog));
            // This listener runs on every dismissal, including the dismiss calls made by the
            // button listeners above.
            dialog.setOnDismissListener(DismissListeners.feedbackDismissListener);
            dialog.show();
        }
    }

    public RateDialogTask(Ref.ObjectRef activityRef, me.yokeyword.fragmentation.SupportFragment fragment) {
        this.activityRef = activityRef;
        this.fragment = fragment;
    }
}
