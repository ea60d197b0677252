/*
 * Entry point for the rating prompt: showRateDialog takes the current activity from
 * DownloaderDelegate and, when one exists, posts a RateDialogTask to its UI thread; with no
 * activity the call does nothing.
 */
package app.download.dialog;

import android.app.Activity;
import android.view.View;

import app.downloader.DownloaderDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;

import unnamed.DialogLayoutInflater;

public final class RateDialog {
    public static final RateDialog INSTANCE = new RateDialog();
    // the dialog view is inflated once and reused
    public static final Lazy downloadTaskView = LazyKt.lazy(DialogLayoutInflater.twoInstance);

    public final void showRateDialog(me.yokeyword.fragmentation.SupportFragment fragment) {
        // The activity is kept in an ObjectRef so the task reads the same reference that was
        // null-checked here.
        Ref.ObjectRef activityRef = new Ref.ObjectRef();
        activityRef.element = DownloaderDelegate.INSTANCE.getActivity();
        Activity activity = (Activity) activityRef.element;
        if (activity != null) {
            activity.runOnUiThread(new RateDialogTask(activityRef, fragment));
        }
    }

    public final View getDownloadTaskView() {
        return (View) downloadTaskView.getValue();
    }
}
