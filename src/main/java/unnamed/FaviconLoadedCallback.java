package unnamed;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A loaded favicon goes to the row that asked for it (kind 0 a bookmark row, kind 1 a tab). */
public final class FaviconLoadedCallback implements Function1<Bitmap, Unit>, Consumer<Bitmap> {
    public final int kind;
    public final Function1<? super Bitmap, ? extends Unit> loaded;

    public FaviconLoadedCallback(int kind, Function1<? super Bitmap, ? extends Unit> loaded) {
        this.kind = kind;
        this.loaded = loaded;
    }

    @Override
    public Unit invoke(Bitmap favicon) {
        loaded.invoke(favicon);
        return Unit.INSTANCE;
    }

    @Override
    public void accept(Bitmap favicon) {
        invoke(favicon);
    }
}
