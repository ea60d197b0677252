/*
 * On each invoke, formats "onPlayError " followed by the message given at construction, which
 * PlayerEventListener passes as the failing url.
 */
package app.selriza.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayErrorMessage extends Lambda implements Function0 {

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
