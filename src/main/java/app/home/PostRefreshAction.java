package app.home;

import unnamed.UiTaskRunnable;

public final class PostRefreshAction extends j2.v.c.j implements j2.v.b.a<j2.p> {
    public final HomeLoader homeLoader;

    public PostRefreshAction(HomeLoader homeLoader) {
        super(0);
        this.homeLoader = homeLoader;
    }

    public final j2.p invoke() {
        // Posting to the list view runs the task on the UI thread.
        this.homeLoader.home.getList().post(new UiTaskRunnable(8, this));
        return j2.p.a;
    }

}
