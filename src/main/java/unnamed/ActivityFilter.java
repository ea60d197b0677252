package unnamed;

import android.app.Activity;

import app.media.extract.Analytics;
import acr.browser.lightning.MainActivity;

public final class ActivityFilter extends j2.v.c.j implements j2.v.b.b {
    public static final ActivityFilter instanceOne = new ActivityFilter(0);
    public static final ActivityFilter instanceTwo = new ActivityFilter(1);
    public static final ActivityFilter instanceThree = new ActivityFilter(2);
    public final int kind;

    public ActivityFilter(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object a(Object o) {
        switch (this.kind) {
            case 0:
                // Defaults to true. A non-null activity gives false for a MainActivity and true
                // otherwise, and also queues a UiTask that shares the flag.
                Activity activity2 = (Activity) o;
                j2.v.c.p pVar = new j2.v.c.p();
                pVar.a = true;
                if (activity2 != null) {
                    pVar.a = !(activity2 instanceof MainActivity);
                    Analytics.TaskRunner.execute(new UiTask(0, activity2, pVar));
                }
                return pVar.a;
            // Kinds 1 and 2 return a fixed true or false. A null activity always ends by throwing.
            case 1:
                Activity activity3 = (Activity) o;
                if (activity3 != null) {
                    return true;
                }
                e2.t.a.a("it");
                throw null;
            case 2:
                Activity activity4 = (Activity) o;
                if (activity4 != null) {
                    return false;
                }
                e2.t.a.a("it");
                throw null;
            default:
                throw null;
        }
    }
}
