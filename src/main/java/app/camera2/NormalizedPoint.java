package app.camera2;

import app.core3.Preconditions;

import com.bumptech.glide.d_2;

import java.io.Serializable;
import java.util.Objects;

import navigation.callout.AnchorCache;

/**
 * Data class to represent a point on a 2D plane normalized with the dimensions of the screen
 * the mapview is running on with the origin (0,0) representing the center of the mapview screen.
 * <p>It is expected that this point will be within the range (-1,1) for each coordinate, although
 * not validated in the constructors, unless use-case requires clipping the point. The clipping logic
 * provided will only accept a min/max range of [-1,1] because this point is meant to be normalized.</p>
 */
public final class NormalizedPoint implements Serializable {
  /**
   * x coordinate normalized with screen width of the mapview.
   */
  public final float x;

  /**
   * y coordinate normalized with screen height of the mapview.
   */
  public final float y;

  /**
   * Origin point representing the coordinates (0,0) and is also the center of the viewport of the
   * map.
   */
  public static final NormalizedPoint ORIGIN = new NormalizedPoint(0f, 0f);

  /**
   * Creates an instance of normalized point with the given x and y.
   */
  public NormalizedPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  /**
   * Converts screen coords into a normalized point based on the provided width and height. The
   * provided width and height *should* match the width and height of the viewport that the content
   * occupies
   */
  public static NormalizedPoint fromScreen(float screenX, float screenY, float width, float height) {
    // 2 * screenX / width - 1 maps the left edge to -1, the centre to 0 and the right edge to 1.
    // For example, screenX 270 with width 1080 gives -0.5. A zero width gives an infinite or NaN
    // result.
    float x = ((screenX + screenX) / width) - 1;
    float y = ((screenY + screenY) / height) - 1;
    return new NormalizedPoint(x, y);
  }

  /**
   * Clamps the value of each coordinate to be strictly within the range of [-1,1]. NaN values are
   * handled and will be replaced with a 0. Returns the same instance if there is no change in value
   * for x or y. This method is inherently lossy and therefore be cautious with this method in
   * use-cases where lossy transformations are not acceptable.
   */
  public static NormalizedPoint clamp(NormalizedPoint point) {
    // NaN becomes 0 before the range is applied, so it never reaches the clamp.
    float clampedX = Float.isNaN(point.x) ? 0f : d_2.q(point.x, -1f, 1f);
    float clampedY = Float.isNaN(point.y) ? 0f : d_2.q(point.y, -1f, 1f);
    // The same instance is returned only when both coordinates are bit-identical after clamping. A
    // NaN input always yields a new point, because 0f differs from NaN.
    if (Float.floatToIntBits(clampedX) == Float.floatToIntBits(point.x)
            && Float.floatToIntBits(clampedY)
            == Float.floatToIntBits(point.y)) {
      return point;
    }
    return new NormalizedPoint(clampedX, clampedY);
  }

  /**
   * Linearly interpolates based on fraction {@code t} between this point and the specified {@code
   * target}, based on the formula: v0 + t * (v1 - v0), where t is between 0 and 1. For example, let
   * this point's coordinates be (p0,p1) and target's coordinates be (q0,q1). If t is equal to 0.25,
   * the interpolated point will be 3/4*p0+1/4*q0,3/4*p1+1/4*q1).
   */
  public NormalizedPoint lerp(NormalizedPoint target, float t) {
    // t is not limited to 0..1, so values outside that range extrapolate past either end. For
    // example, from (0,0) to (1,-1), t = 0.25 gives (0.25,-0.25) and t = 2 gives (2,-2).
    return new NormalizedPoint(x + (t * (target.x - x)), y + (t * (target.y - y)));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NormalizedPoint)) {
      return false;
    }
    NormalizedPoint other = (NormalizedPoint) obj;
    // Bit comparison makes NaN equal to NaN and 0f unequal to -0f.
    return (Float.floatToIntBits(x) == Float.floatToIntBits(other.x)
            && Float.floatToIntBits(y) == Float.floatToIntBits(other.y));
  }

  @Override
  public int hashCode() {
    // Float hashes are derived from the same bits, so this agrees with equals.
    return Objects.hash(x, y);
  }

  @Override
  public String toString() {
    AnchorCache helper = Preconditions.toStringHelper(this);
    helper.addFloat(x, "x");
    helper.addFloat(y, "y");
    return helper.toString();
  }
}
