/*
 * Click callback with the five-argument listener shape, typed for FolderItem rows. It checks its
 * arguments and returns Unit without acting.
 */
package app.download.ui;

import android.view.View;

import app.media.model.FolderItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdItemClickListener extends Lambda implements Function5 {
    public static final AdItemClickListener INSTANCE = new AdItemClickListener();

    public AdItemClickListener() {
        super(5);
    }

    @Override
    public Object invoke(Object adapterArg, Object itemArg, Object viewArg, Object positionArg, Object longClickArg) {
        RecyclerItemAdapter recyclerItemAdapter = (RecyclerItemAdapter) adapterArg;
        FolderItem folderItem = (FolderItem) itemArg;
        View view = (View) viewArg;
        ((Number) positionArg).intValue();
        ((Boolean) longClickArg).booleanValue();
        // Position and long-click flag are unboxed first, so a null there fails with a
        // NullPointerException before these checks. A non-FolderItem item fails at the cast.
        if (recyclerItemAdapter == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        } else if (folderItem == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
            throw null;
        } else if (view != null) {
            // Reached only when adapter, item and view are all non-null.
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 2>");
            throw null;
        }
    }
}
