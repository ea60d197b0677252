/*
 * Builds a click log line as "on click video ", then the page's url, a space and its fallbackUrl.
 * Both values are read from the page each time invoke runs, not when the message is created.
 */
package app.selriza.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickLogMessage extends Lambda implements Function0 {

  public ClickLogMessage(ItemClickHandler handler, Object item) {
    super(0);
    this.owner = handler;
  }

  @Override
  public Object invoke() {
    StringBuilder sb = new StringBuilder();
    sb.append("on click video ");
    sb.append(owner.owner.url);
    sb.append(' ');
    sb.append(owner.owner.fallbackUrl);
    return sb.toString();
  }

  public final ItemClickHandler owner;
}
