package app.downloader;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** True for the activity it was made from, or another one of its class. */
public final class ActivityPredicate extends Lambda<Boolean> implements Function1<Activity, Boolean> {
    public final Class<? extends FragmentActivity> activityClass;

    public ActivityPredicate(FragmentActivity activity) {
        super(1);
        this.activityClass = activity.getClass();
    }

    @Override
    public Boolean invoke(Activity activity) {
        return activity != null && activityClass.isInstance(activity);
    }
}
