/*
 * A one-argument function whose behaviour is picked by kind, and the three shared instances cover
 * kinds 0, 1 and 2. Each kind takes an Activity and returns a boolean. Kind 0 checks for
 * MainActivity and hands a UiTask to Analytics.TaskRunner. Kinds 1 and 2 answer true and false for
 * any non-null activity. For kinds 1 and 2, a null argument ends in the Kotlin null-parameter
 * check on "it".
 */
package unnamed;

import android.app.Activity;

import app.media.extract.Analytics;
import acr.browser.lightning.MainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ActivityFilter extends Lambda implements Function1 {
    public static final ActivityFilter instanceOne = new ActivityFilter(0);
    public static final ActivityFilter instanceTwo = new ActivityFilter(1);
    public static final ActivityFilter instanceThree = new ActivityFilter(2);
    public final int kind;

    public ActivityFilter(int kind) {
        // The value 1 passed to super is the arity recorded by the Kotlin Lambda base class.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                // Defaults to true. A non-null activity gives false for a MainActivity and true
                // otherwise, and also queues a UiTask that shares the flag.
                Activity activity = (Activity) o;
                Ref.BooleanRef notMainActivity = new Ref.BooleanRef();
                notMainActivity.element = true;
                if (activity != null) {
                    notMainActivity.element = !(activity instanceof MainActivity);
                    Analytics.TaskRunner.execute(new UiTask(0, activity, notMainActivity));
                }
                return notMainActivity.element;
            case 1:
                Activity activity3 = (Activity) o;
                if (activity3 != null) {
                    return true;
                }
                // This line is reached only for a null activity, and the Kotlin intrinsic throws
                // for the null "it" before the throw below runs.
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 2:
                Activity activity4 = (Activity) o;
                if (activity4 != null) {
                    return false;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            default:
                // Kinds outside 0..2 reach this line, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }
}
