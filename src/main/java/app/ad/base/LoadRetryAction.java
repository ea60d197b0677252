/*
 * A no-argument action that only writes a log entry through the adapter's eventLogger, handing
 * itself to the message supplier, and returns Unit.
 */
package app.ad.base;

import unnamed.LogMessageSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadRetryAction extends Lambda implements Function0 {

  public final AdBase adapter;

  public LoadRetryAction(AdBase adapter) {
    super(0);
    this.adapter = adapter;
  }

  @Override
  public Object invoke() {
    adapter.eventLogger.log(new LogMessageSupplier(25, this));
    return Unit.INSTANCE;
  }
}
