package app.ad.base;

import com.mopub.nativeads.NativeAd;

public final class RenderCallbackAction extends j2.v.c.j implements j2.v.b.a {

  public final RenderAdAction copy;

  public RenderCallbackAction(NativeAd nativeAd,
      RenderAdAction renderAdAction) {
    super(0);
    this.copy = renderAdAction;
  }

  @Override
  public Object invoke() {
    // The ad is destroyed before onClose, so close handlers see no loaded ad. The NativeAd
    // argument is not kept.
    copy.owner.adapter.destroyAd();
    copy.owner.callback.onClose();
    return j2.p.a;
  }
}
