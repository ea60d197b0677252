package app.downloader;

import app.media.extract.Analytics;
import unnamed.LogMessageSupplier;

/**
 * Each invocation logs one Analytics message and returns the unit marker.
 */
public final class ShowLogAction extends j2.v.c.j implements j2.v.b.a {
    public final j2.g $pair;

    public ShowLogAction(j2.g pair) {
        super(0);
        this.$pair = pair;
    }

    @Override
    public Object invoke() {
        Analytics.INSTANCE.log(new LogMessageSupplier(68, this));
        return j2.p.a;
    }
}
