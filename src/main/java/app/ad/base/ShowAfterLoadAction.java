package app.ad.base;

import unnamed.LogMessageSupplier;

public final class ShowAfterLoadAction extends j2.v.c.j implements j2.v.b.a {

  public final AdBase adapter;
  public final j2.v.b.a onDone;
  public final AdLifecycle callback;

  public ShowAfterLoadAction(AdBase adapter,
      AdLifecycle adLifecycle, j2.v.b.a onDone) {
    super(0);
    this.adapter = adapter;
    this.callback = adLifecycle;
    this.onDone = onDone;
  }

  @Override
  public Object invoke() {
    adapter.eventLogger.log(new LogMessageSupplier(26, this));
    // The pause is cleared before reload, and onDone runs only after reload returns.
    adapter.isPaused = false;
    callback.reload(adapter);
    onDone.invoke();
    return j2.p.a;
  }
}
