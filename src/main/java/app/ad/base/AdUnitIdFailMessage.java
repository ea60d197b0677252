/*
 * Lazily builds a log line saying getAdUnitId failed, followed by the config's JSON text, so the
 * string is built only when invoke runs.
 */
package app.ad.base;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdUnitIdFailMessage extends Lambda implements Function0 {

  public final JSONObject config;

  public AdUnitIdFailMessage(JSONObject config, AdBase adapter) {
    super(0);
    this.config = config;
  }

  @Override
  public Object invoke() {
    // A null config is appended as the text null.
    return new StringBuilder("getAdUnitId fail ").append(config).toString();
  }
}
