/*
 * The close handler for a rendered native ad: it destroys the adapter's cached ad, so the next
 * load requests a new one, then reports onClose to the callback.
 */
package app.ad.base;

import com.mopub.nativeads.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RenderCallbackAction extends Lambda implements Function0 {

  public final RenderAdAction copy;

  public RenderCallbackAction(NativeAd nativeAd,
      RenderAdAction renderAdAction) {
    super(0);
    this.copy = renderAdAction;
  }

  @Override
  public Object invoke() {
    copy.owner.adapter.destroyAd();
    copy.owner.callback.onClose();
    return Unit.INSTANCE;
  }
}
