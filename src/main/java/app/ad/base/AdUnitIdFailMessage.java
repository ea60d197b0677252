package app.ad.base;

import org.json.JSONObject;

/**
 * Lazily builds a log line containing the config. The adapter argument is not kept.
 */
public final class AdUnitIdFailMessage extends j2.v.c.j implements j2.v.b.a {

  public final JSONObject config;

  public AdUnitIdFailMessage(JSONObject jSONObject, AdBase adapter) {
    super(0);
    this.config = jSONObject;
  }

  @Override
  public Object invoke() {
    return new StringBuilder("getAdUnitId fail ").append(config).toString();
  }
}
