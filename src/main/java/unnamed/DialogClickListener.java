/*
 * Turns a dialog button press into the answer for a geolocation request. Kind 0 calls the
 * request's answer with the origin and true, kind 1 with false; both pass the stored flag as the
 * third argument. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;
import browser.app.core.view.permission.GeolocationRequest;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final boolean flag;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                GeolocationRequest request = (GeolocationRequest) this.target;
                request.answer.invoke(request.origin, false, Boolean.valueOf(this.flag));
                return;
            }
            throw null;
        }
        GeolocationRequest request = (GeolocationRequest) this.target;
        request.answer.invoke(request.origin, true, Boolean.valueOf(this.flag));
    }

    public DialogClickListener(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
}
