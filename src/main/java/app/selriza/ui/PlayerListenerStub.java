package app.selriza.ui;

/**
 * Keeps a reference to the owner fragment and declares nothing else.
 */
public final class PlayerListenerStub implements f2.m.a.v.f {

  public PlayerListenerStub(PageVideoFragment pageVideoFragment) {
    this.owner = pageVideoFragment;
  }

  public final PageVideoFragment owner;
}
