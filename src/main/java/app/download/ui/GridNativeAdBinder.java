package app.download.ui;

import kotlin.jvm.functions.Function5;

/** A native ad cell of the file grid. */
public class GridNativeAdBinder extends NativeAdBinder {
    public GridNativeAdBinder(Function5 onItemClick) {
        super(onItemClick);
    }
}
