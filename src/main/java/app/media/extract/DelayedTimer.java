package app.media.extract;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs onTick once the delay has passed since the last reset, again and again when repeat is set.
 */
public class DelayedTimer {
    public final long delayMillis;
    public final String name;
    public boolean repeat;
    public Function0<?> onTick;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;

    public DelayedTimer(long delayMillis, String name) {
        this.delayMillis = delayMillis;
        this.name = name;
    }

    /** Re-arms the timer: the delay counts from now. */
    public void reset() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, delayMillis);
    }

    private void tick() {
        if (onTick != null) {
            onTick.invoke();
        }
        if (repeat) {
            handler.postDelayed(tick, delayMillis);
        }
    }
}
