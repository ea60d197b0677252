package app.home;

import unnamed.UiTaskRunnable;

public final class StartThreadAction extends j2.v.c.j implements j2.v.b.a<j2.p> {
    public final j2.v.c.t $taskNum;

    public StartThreadAction(j2.v.c.t taskNum) {
        super(0);
        this.$taskNum = taskNum;
    }

    public final j2.p invoke() {
        // Runs the task on a new thread so the caller is not blocked.
        new Thread(new UiTaskRunnable(7, this)).start();
        return j2.p.a;
    }

}
