package app.ad.base;

import app.media.extract.CpaMultiBinder;
import app.media.extract.DelayedTimer;

import unnamed.DebugLogSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** When the gap timer fires: loads and shows the full-screen ad the user's events earned. */
public final class ActivityFilterGap extends Lambda implements Function0 {
    public final DelayedTimer timer;

    public ActivityFilterGap(DelayedTimer timer) {
        super(0);
        this.timer = timer;
    }

    @Override
    public Object invoke() {
        AdManager.INSTANCE.getLog().log(DebugLogSupplier.gapCpStart);
        new AdLoadAction(CpaMultiBinder.INSTANCE).invoke();
        return Unit.INSTANCE;
    }
}
