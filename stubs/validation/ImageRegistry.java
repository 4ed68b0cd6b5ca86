// Stand-in for Android Auto's car app library's icon constraints (androidx.car.app, not served
// here): which icons a car template accepts. DEFAULT takes an icon that holds an image.
package validation;

import androidx.core.graphics.drawable.IconCompat;

public final class ImageRegistry {
  public static final ImageRegistry DEFAULT = new ImageRegistry();

  private ImageRegistry() {
  }

  /** Throws when the icon holds neither a bitmap nor a platform icon. */
  public void validate(IconCompat icon) {
    if (icon == null || (icon.bitmap == null && icon.icon == null)) {
      throw new IllegalArgumentException("Unsupported icon: it holds no image");
    }
  }
}
