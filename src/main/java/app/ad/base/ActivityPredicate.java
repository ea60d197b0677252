package app.ad.base;

import android.app.Activity;

/**
 * Accepts any Activity: it always returns true.
 */
public final class ActivityPredicate extends j2.v.c.j implements j2.v.b.b {
    public static final ActivityPredicate INSTANCE = new ActivityPredicate();

    @Override
    public final Object a(Object obj) {
        // Input that is not an Activity throws ClassCastException here.
        Activity activity = (Activity) obj;
        return true;
    }

    public ActivityPredicate() {
        super(1);
    }
}
