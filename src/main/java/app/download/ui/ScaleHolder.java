/*
 * Reads and writes the static FileListAdapter.scale, so every caller shares one scale value.
 */
package app.download.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScaleHolder {
  public final float getScale() {
    return FileListAdapter.scale;
  }

  public final void setScale(float scale) {
    FileListAdapter.scale = scale;
  }

  private ScaleHolder() {
  }

  public ScaleHolder(DefaultConstructorMarker $constructor_marker) {
    this();
  }
}
