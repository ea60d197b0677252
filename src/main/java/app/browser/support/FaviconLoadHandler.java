/*
 * Function that, given a callback, starts an asynchronous favicon lookup for a folder item's url
 * and title. The bitmap reaches the callback through FaviconLoadedCallback on the activity's main
 * scheduler. The bookmark passed to the constructor is not stored.
 */
package app.browser.support;

import acr.browser.lightning.MainActivity;

import android.graphics.Bitmap;

import app.browser.support.database.Bookmark;
import app.media.model.FolderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.FaviconLoadedCallback;
import kotlin.jvm.internal.Intrinsics;

public final class FaviconLoadHandler extends Lambda<Unit> implements Function1<Function1<? super Bitmap, ? extends Unit>, Unit> {
    public final FolderItem faviconRequest;
    public final MainActivity activity;

    public FaviconLoadHandler(FolderItem folderItem, MainActivity mainActivity, Bookmark bookmark) {
        super(1);
        this.faviconRequest = folderItem;
        this.activity = mainActivity;
    }

    @Override
    public Unit invoke(Function1<? super Bitmap, ? extends Unit> loaded) {
        if (loaded != null) {
            // observeOn moves delivery to the main scheduler, and invoke returns before the lookup
            // finishes.
            io.reactivex.Maybe<Bitmap> favicon = this.activity.getFaviconModel().faviconForUrl(this.faviconRequest.url, this.faviconRequest.title).observeOn(this.activity.getMainScheduler());
            Intrinsics.checkNotNullExpressionValue(favicon, "faviconModel.faviconForU….observeOn(mainScheduler)");
            // The constant 0 is passed together with the caller's callback to
            // FaviconLoadedCallback, which receives the result.
            favicon.subscribe(new FaviconLoadedCallback(0, loaded));
            return Unit.INSTANCE;
        }
        // A null callback throws a NullPointerException naming loaded.
        Intrinsics.checkNotNullParameter(null, "loaded");
        throw null;
    }
}
