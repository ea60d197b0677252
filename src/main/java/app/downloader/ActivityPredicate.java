package app.downloader;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/** True for the activity it was made from, or another one of its class. */
public final class ActivityPredicate extends j2.v.c.j implements j2.v.b.b<Activity, Boolean> {
    public final Class<? extends FragmentActivity> activityClass;

    public ActivityPredicate(FragmentActivity activity) {
        super(1);
        this.activityClass = activity.getClass();
    }

    @Override
    public Boolean a(Activity activity) {
        return activity != null && activityClass.isInstance(activity);
    }
}
