package app.selriza.ui;

/**
 * The player's lock click listener: keeps a reference to the owner fragment and declares nothing else.
 */
public final class PlayerLockListener implements com.shuyu.gsyvideoplayer.listener.LockClickListener {

  public PlayerLockListener(PageVideoFragment pageVideoFragment) {
    this.owner = pageVideoFragment;
  }

  public final PageVideoFragment owner;
}
