/*
 * Logs, clears the adapter's isPaused flag, asks the callback to reload this adapter, then runs
 * onDone, in that fixed order.
 */
package app.ad.base;

import unnamed.LogMessageSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAfterLoadAction extends Lambda implements Function0 {

  public final AdBase adapter;
  public final Function0 onDone;
  public final AdLifecycle callback;

  public ShowAfterLoadAction(AdBase adapter,
      AdLifecycle adLifecycle, Function0 onDone) {
    super(0);
    this.adapter = adapter;
    this.callback = adLifecycle;
    this.onDone = onDone;
  }

  @Override
  public Object invoke() {
    adapter.eventLogger.log(new LogMessageSupplier(26, this));
    // Cleared before reload, so anything reload runs synchronously sees isPaused false, and showAd
    // then skips onInitAction.
    adapter.isPaused = false;
    callback.reload(adapter);
    onDone.invoke();
    return Unit.INSTANCE;
  }
}
