/*
 * Supplies a log line, built only when invoked, giving the absolute difference between the two
 * heights and then between the two widths. For heights 250 and 50 and widths 320 and 300 it reads
 * "Banner height change to 200 from 20".
 */
package app.ad.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeightChangeLog extends Lambda implements Function0 {
    public final int newHeight;
    public final int oldHeight;
    public final int newWidth;
    public final int oldWidth;

    public HeightChangeLog(int newHeight, int oldHeight, int newWidth, int oldWidth) {
        super(0);
        this.newHeight = newHeight;
        this.oldHeight = oldHeight;
        this.newWidth = newWidth;
        this.oldWidth = oldWidth;
    }

    @Override
    public Object invoke() {
        return new StringBuilder("Banner height change to ")
            .append(Math.abs(this.newHeight - this.oldHeight)).append(" from ")
            .append(Math.abs(this.newWidth - this.oldWidth)).toString();
    }
}
