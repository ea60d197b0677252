package app.selriza.ui;

/**
 * Keeps a reference to the owner fragment and declares nothing else.
 */
public final class PlayerListenerStub implements com.shuyu.gsyvideoplayer.listener.LockClickListener {

  public PlayerListenerStub(PageVideoFragment pageVideoFragment) {
    this.owner = pageVideoFragment;
  }

  public final PageVideoFragment owner;
}
