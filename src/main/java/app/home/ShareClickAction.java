/*
 * Handles the choice from the share menu. 0 opens the system share chooser with shareText, 1
 * copies shareText to the clipboard and shows a confirmation toast, and any other value does
 * nothing.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.toast.base.ToastHelper;
import app.media.extract.AppResources;
import app.video.common.util.ClipboardHelper;
import app.video.main.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareClickAction extends Lambda implements Function1 {
    public ShareClickAction(androidx.fragment.app.FragmentActivity activity, kotlin.jvm.internal.Ref.ObjectRef shareText, ItemActionHandler owner) {
        super(1);
        this.activity = activity;
        this.shareText = shareText;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        int it = ((Number) o).intValue();
        if (it != 0) {
            if (it == 1) {
                // shareText is read from its Ref at click time, so it holds whatever text was last
                // stored there.
                ClipboardHelper.INSTANCE.copy((String) this.shareText.element);
                androidx.fragment.app.FragmentActivity activity = this.activity;
                // The toast helper is rebuilt when it is missing or its context reference has been
                // cleared, so the new one holds this activity.
                if (ToastHelper.instance == null || ToastHelper.contextRef.get() == null) {
                    ToastHelper.instance = new ToastHelper(activity);
                }
                ToastHelper toastHelper = ToastHelper.instance;
                String message = AppResources.INSTANCE.getString(R.string.home_share_copy) + " SUCCEED!";
                Toast toast = toastHelper.toast;
                // An existing toast is reused by updating its text and duration rather than
                // creating a new one.
                if (toast == null) {
                    toastHelper.toast = Toast.makeText(ToastHelper.contextRef.get(), message, 0);
                } else {
                    toast.setText(message);
                    toastHelper.toast.setDuration(0);
                }
                toastHelper.toast.show();
            }
        } else {
            // Only this branch logs the view_share click event.
            this.owner.host.eventLogger.event("view_share", "click");
            Context context = this.activity;
            String shareTitle = AppResources.INSTANCE.getString(R.string.home_share_app);
            String shareContent = (String) this.shareText.element;
            // Errors from starting the chooser are caught here, and the click still returns Unit.
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setFlags(268435456);
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                // The same label serves as the intent's title extra and as the chooser title.
                intent.putExtra("android.intent.extra.TITLE", shareTitle);
                intent.putExtra("android.intent.extra.TEXT", shareContent);
                context.startActivity(Intent.createChooser(intent, shareTitle));
            } catch (Exception e) {
                // no app available to handle the share intent
            }
        }

        return Unit.INSTANCE;
    }

    public final androidx.fragment.app.FragmentActivity activity;
    public final kotlin.jvm.internal.Ref.ObjectRef shareText;
    public final ItemActionHandler owner;
}
