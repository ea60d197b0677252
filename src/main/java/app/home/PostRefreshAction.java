/*
 * Posts a UiTaskRunnable of kind 8 to the home list view. Its work then runs on the UI thread's
 * queue after the current pass.
 */
package app.home;

import unnamed.UiTaskRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeLoader homeLoader;

    public PostRefreshAction(HomeLoader homeLoader) {
        super(0);
        this.homeLoader = homeLoader;
    }

    public final Unit invoke() {
        this.homeLoader.home.getList().post(new UiTaskRunnable(8, this));
        return Unit.INSTANCE;
    }

}
