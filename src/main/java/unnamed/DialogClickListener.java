package unnamed;

import android.content.DialogInterface;

/**
 * Kind 0 passes true and kind 1 passes false as the second argument. flag is forwarded unchanged,
 * and which is ignored. Any other kind throws.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final boolean flag;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                c2.a.a.x0.h request = (c2.a.a.x0.h) this.target;
                request.e_3.invoke(request.d, false, Boolean.valueOf(this.flag));
                return;
            }
            throw null;
        }
        c2.a.a.x0.h request = (c2.a.a.x0.h) this.target;
        request.e_3.invoke(request.d, true, Boolean.valueOf(this.flag));
    }

    public DialogClickListener(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
}
