package app.ad.base;

public final class FinishLogAction extends j2.v.c.j implements j2.v.b.a {

  public final AdBase adapter;
  public final boolean shouldFinish;

  public FinishLogAction(AdBase adapter,
      AdLifecycle adLifecycle, boolean z) {
    super(0);
    this.adapter = adapter;
    this.shouldFinish = z;
  }

  @Override
  public Object invoke() {
    // For example, "ad__finish|id=<unit id> true". The AdLifecycle argument is not kept.
    return new StringBuilder("ad__finish|id=").append(adapter.getAdUnitId()).append(' ').append(shouldFinish).toString();
  }
}
