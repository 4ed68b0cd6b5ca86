// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the car screen's drawing surface and its size and density.
package androidx.car.app;

import android.view.Surface;

public final class SurfaceContainer {
  private final Surface surface;
  private final int width;
  private final int height;
  private final int dpi;

  public SurfaceContainer(Surface surface, int width, int height, int dpi) {
    this.surface = surface;
    this.width = width;
    this.height = height;
    this.dpi = dpi;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

}
