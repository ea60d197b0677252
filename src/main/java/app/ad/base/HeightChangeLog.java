package app.ad.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeightChangeLog extends Lambda implements Function0 {
    public final int newHeight;
    public final int oldHeight;
    public final int newWidth;
    public final int oldWidth;

    public HeightChangeLog(int i, int i2, int i3, int i4) {
        super(0);
        this.newHeight = i;
        this.oldHeight = i2;
        this.newWidth = i3;
        this.oldWidth = i4;
    }

    @Override
    public Object invoke() {
        // Logs absolute differences, and the second number is the width change. Height 50→90 and
        // width 320→300 gives "change to 40 from 20".
        return new StringBuilder("Banner height change to ")
            .append(Math.abs(this.newHeight - this.oldHeight)).append(" from ")
            .append(Math.abs(this.newWidth - this.oldWidth)).toString();
    }
}
