/*
 * A deferred log message of the form ad__finish|id=<unit id> <shouldFinish>, with the unit id read
 * from the adapter when invoke runs rather than at construction.
 */
package app.ad.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishLogAction extends Lambda implements Function0 {

  public final AdBase adapter;
  public final boolean shouldFinish;

  public FinishLogAction(AdBase adapter,
      AdLifecycle adLifecycle, boolean shouldFinish) {
    super(0);
    this.adapter = adapter;
    this.shouldFinish = shouldFinish;
  }

  @Override
  public Object invoke() {
    return new StringBuilder("ad__finish|id=").append(adapter.getAdUnitId()).append(' ').append(shouldFinish).toString();
  }
}
