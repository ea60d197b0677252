/*
 * Lazy log message describing a view's layout change: width and height of the new bounds, then
 * each side as new|old.
 */
package app.ad.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayoutChangeMessage extends Lambda implements Function0 {
    public final int bottom;
    public final int left;
    public final int oldBottom;
    public final int oldLeft;
    public final int oldRight;
    public final int oldTop;
    public final int right;
    public final int top;

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("LayoutChangeListener w=");
        // Width is right minus left and height is bottom minus top; for left=10, right=110, top=0,
        // bottom=50 this prints w=100 h=50.
        sb.append(this.right - this.left);
        sb.append(" h=");
        sb.append(this.bottom - this.top);
        // Everything after the newline lists each side as new value, a bar, then old value, e.g.
        // left=10|0.
        sb.append('\n');
        sb.append("left=");
        sb.append(this.left);
        sb.append('|');
        sb.append(this.oldLeft);
        sb.append(" top=");
        sb.append(this.top);
        sb.append('|');
        sb.append(this.oldTop);
        sb.append(" bottom=");
        sb.append(this.bottom);
        sb.append('|');
        sb.append(this.oldBottom);
        sb.append(" rigiht=");
        sb.append(this.right);
        sb.append('|');
        sb.append(this.oldRight);
        return sb.toString();
    }

    /**
     * The parameter order differs from both the field order and the printed order: right, left,
     * bottom, top, then oldLeft, oldTop, oldBottom, oldRight. Callers must pass values in exactly
     * this order, or the sides are swapped silently.
     */
    public LayoutChangeMessage(int right, int left, int bottom, int top, int oldLeft, int oldTop, int oldBottom, int oldRight) {
        super(0);
        this.right = right;
        this.left = left;
        this.bottom = bottom;
        this.top = top;
        this.oldLeft = oldLeft;
        this.oldTop = oldTop;
        this.oldBottom = oldBottom;
        this.oldRight = oldRight;
    }
}
