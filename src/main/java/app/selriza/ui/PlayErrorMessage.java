package app.selriza.ui;

/**
 * Deferred log text, built only when invoke runs, for example "onPlayError " followed by the
 * message.
 */
public final class PlayErrorMessage extends j2.v.c.j implements j2.v.b.a {

  public PlayErrorMessage(PlayerEventListener playerEventListener, String message) {
    super(0);
    this.message = message;
  }

  @Override
  public Object invoke() {
    StringBuilder sb = new StringBuilder();
    sb.append("onPlayError ");
    sb.append(this.message);
    return sb.toString();
  }

  public final String message;
}
