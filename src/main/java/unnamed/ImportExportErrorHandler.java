package unnamed;

import android.app.Activity;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for bookmark export (kind 0) and import (kind 1). Each kind casts owner to a
 * different type. A null throwable throws, and any other kind throws NullPointerException.
 */
public final class ImportExportErrorHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else if (((Throwable) obj) != null) {
                Throwable throwable = (Throwable) obj;
                ((c2.a.a.o0.b) ((c2.a.a.u0.b.i) this.owner).a_3.g()).a("BookmarkSettingsFrag", "onError: importing bookmarks", throwable);
                Activity activity = ((c2.a.a.u0.b.i) this.owner).a_3.getActivity();
                // The error dialog is shown only when the activity exists, is not finishing and
                // the fragment is added. Otherwise a short toast from d() is shown.
                if (activity != null && !activity.isFinishing() && ((c2.a.a.u0.b.i) this.owner).a_3.isAdded()) {
                    c2.a.a.j.a(activity, c2.a.a.w.title_error, c2.a.a.w.import_bookmark_error);
                } else {
                    Toast.makeText(((c2.a.a.u0.b.i) this.owner).a_3.d(), c2.a.a.w.import_bookmark_error, 0).show();
                }
                return Unit.INSTANCE;
            } else {
                Intrinsics.checkNotNullParameter(null, "throwable");
                throw null;
            }
        } else if (((Throwable) obj) != null) {
            Throwable throwable = (Throwable) obj;
            ((c2.a.a.o0.b) ((c2.a.a.u0.b.f) this.owner).a_3.outer.g()).a("BookmarkSettingsFrag", "onError: exporting bookmarks", throwable);
            Activity activity = ((c2.a.a.u0.b.f) this.owner).a_3.outer.getActivity();
            if (activity != null && !activity.isFinishing() && ((c2.a.a.u0.b.f) this.owner).a_3.outer.isAdded()) {
                c2.a.a.j.a(activity, c2.a.a.w.title_error, c2.a.a.w.bookmark_export_failure);
            } else {
                Toast.makeText(((c2.a.a.u0.b.f) this.owner).a_3.outer.d(), c2.a.a.w.bookmark_export_failure, 0).show();
            }
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
    }

    public ImportExportErrorHandler(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
}
