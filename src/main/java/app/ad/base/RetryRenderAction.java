/*
 * Installed as the callback's onClickAction; when invoked it posts a UiTaskRunnable wrapping
 * itself on the container to run after 1000 ms, and does nothing without a container.
 */
package app.ad.base;

import android.view.ViewGroup;

import unnamed.UiTaskRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryRenderAction extends Lambda implements Function0 {

  public final RenderAdAction renderNativeAction;

  public RetryRenderAction(RenderAdAction renderAdAction) {
    super(0);
    this.renderNativeAction = renderAdAction;
  }

  @Override
  public Object invoke() {
    ViewGroup viewGroup = renderNativeAction.owner.container;
    if (viewGroup != null) {
      viewGroup.postDelayed(new UiTaskRunnable(3, this), 1000L);
    }
    return Unit.INSTANCE;
  }
}
