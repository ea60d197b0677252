/*
 * Draws a horizontal row of equal rounded blocks, each with a grey track and a colored fill for
 * its percentage. Callers write percentages into the map returned by getMBlockPercent, keyed by
 * block index, and set the block count. onDraw reads both each time the view draws, and neither
 * setter invalidates the view, so callers must request a redraw to show new values.
 */
package com.lanmetec.downloader.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/** A download's progress, one bar per connection block, side by side. */
public class MulitProgressBar extends View {
    /**
     * Maps a block index to its percent. A missing, zero or negative entry draws only the track, a
     * value over 100 is capped at 100, and keys at or beyond the block count are never drawn.
     */
    private final HashMap<Integer, Integer> mBlockPercent = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int mBlockCount = 1;
    private float mGap = 2f;
    private float mCorner = 2f;
    private int mBlockBG = Color.LTGRAY;
    private int mBlockColor = Color.rgb(0x1e, 0x88, 0xe5);

    public MulitProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HashMap<Integer, Integer> getMBlockPercent() {
        return mBlockPercent;
    }

    public void setMBlockCount(int count) {
        // Clamps the count to at least one block, so the width calculation in onDraw never divides
        // by zero.
        mBlockCount = Math.max(1, count);
    }

    public float getMGap() {
        return mGap;
    }

    public float getMCorner() {
        return mCorner;
    }

    public int getMBlockBG() {
        return mBlockBG;
    }

    public int getMBlockColor() {
        return mBlockColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Gives each block an equal share of the width left after the gaps. For example, a 210 px
        // view with 3 blocks and 2 px gaps gives (210 - 4) / 3, about 68.7 px per block.
        float width = (getWidth() - mGap * (mBlockCount - 1)) / mBlockCount;
        for (int i = 0; i < mBlockCount; i++) {
            float left = i * (width + mGap);
            rect.set(left, 0, left + width, getHeight());
            paint.setColor(mBlockBG);
            canvas.drawRoundRect(rect, mCorner, mCorner, paint);
            Integer percent = mBlockPercent.get(i);
            if (percent != null && percent > 0) {
                // Reuses the track rectangle and pulls in only its right edge. For example, 40
                // percent of a 68.7 px block fills about 27.5 px starting from left.
                rect.right = left + width * Math.min(100, percent) / 100f;
                paint.setColor(mBlockColor);
                canvas.drawRoundRect(rect, mCorner, mCorner, paint);
            }
        }
    }
}
