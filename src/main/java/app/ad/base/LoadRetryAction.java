package app.ad.base;

import unnamed.LogMessageSupplier;

public final class LoadRetryAction extends j2.v.c.j implements j2.v.b.a {

  public final AdBase adapter;

  public LoadRetryAction(AdBase adapter) {
    super(0);
    this.adapter = adapter;
  }

  @Override
  public Object invoke() {
    // This only logs and returns unit.
    adapter.eventLogger.log(new LogMessageSupplier(25, this));
    return j2.p.a;
  }
}
