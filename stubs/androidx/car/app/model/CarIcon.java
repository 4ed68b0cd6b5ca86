// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): an icon shown on the car screen: the image, an optional tint and its type
// (1 = custom image).
package androidx.car.app.model;

import androidx.core.graphics.drawable.IconCompat;

public final class CarIcon {
  private final IconCompat icon;
  private final Object tint;
  private final int type;

  public CarIcon(IconCompat icon, Object tint, int type) {
    this.icon = icon;
    this.tint = tint;
    this.type = type;
  }

}
