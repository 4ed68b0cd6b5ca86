package tormera;

import java.io.Serializable;

/** Immutable 3D point */
public final class S2Point implements Comparable<S2Point>, Serializable {

  /** The origin point (0, 0, 0). */
  public static final S2Point ORIGIN = new S2Point(0, 0, 0);

  /** The X-component of this point. */
  public final double x;

  /** The Y-component of this point. */
  public final double y;

  /** The Z-component of this point. */
  public final double z;

  /**
   * @param x The X-component of this point.
   * @param y The Y-component of this point.
   * @param z The Z-component of this point.
   */
  public S2Point(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  /**
   * Adds by value.
   *
   * @param p1 The first point.
   * @param p2 The second point.
   * @return The sum of the input points.
   */
  public static final S2Point add(S2Point p1, S2Point p2) {
    return new S2Point(p1.x + p2.x, p1.y + p2.y, p1.z + p2.z);
  }

  /**
   * Multiples each coordinate of a point by a scalar.
   *
   * @param p The point.
   * @param s The scalar.
   * @return The scaled point.
   */
  public static final S2Point scale(S2Point p, double s) {
    return new S2Point(p.x * s, p.y * s, p.z * s);
  }

  /**
   * Computes the cross-product of two points.
   *
   * @param p1 The first point.
   * @param p2 The second point.
   * @return A a vector orthogonal to both input vectors.
   */
  public static final S2Point crossProd(S2Point p1, S2Point p2) {
    return new S2Point(
        p1.y * p2.z - p1.z * p2.y, p1.z * p2.x - p1.x * p2.z, p1.x * p2.y - p1.y * p2.x);
  }

  /**
   * Normalizes a point based on its norm.
   *
   * @param p The point.
   * @return The point divided by its norm.
   */
  public static final S2Point normalize(S2Point p) {
    double n = Math.sqrt(p.x * p.x + p.y * p.y + p.z * p.z);
    return S2Point.scale(p, 0 != n ? 1 / n : n);
  }

  /**
   * Compares the point by its individual components.
   *
   * @param o The other point.
   * @return -1 is less than, 0 if equals, 1 if greater.
   */
  @Override
  public final int compareTo(S2Point o) {
    if (this.lessThan(o)) {
      return -1;
    } else if (!this.isEqualTo(o)) {
      return 1;
    } else {
      return 0;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof S2Point)) {
      return false;
    }
    S2Point other = (S2Point) obj;
    return this.x == other.x && this.y == other.y && this.z == other.z;
  }

  /**
   * Computes the distance between two points.
   *
   * @param other The other point
   * @return The distance between this point and the other point.
   */
  public final double distance(S2Point other) {
    double dx = x - other.x;
    double dy = y - other.y;
    double dz = z - other.z;

    return Math.sqrt(dx * dx + dy * dy + dz * dz);
  }

  /**
   * Computes the radian angle between two points.
   *
   * @param other The other point.
   * @return The radian angle.
   */
  public final double angle(S2Point other) {
    S2Point cross = crossProd(this, other);
    return Math.atan2(
        Math.sqrt(cross.x * cross.x + cross.y * cross.y + cross.z * cross.z),
        this.x * other.x + this.y * other.y + this.z * other.z);
  }

  @Override
  public final int hashCode() {
    long result = 17;
    result += 37 * result + Double.doubleToLongBits(Math.abs(this.x));
    result += 37 * result + Double.doubleToLongBits(Math.abs(this.y));
    result += 37 * result + Double.doubleToLongBits(Math.abs(this.z));
    return (int) (result ^ (result >>> 32));
  }

  public final boolean isEqualTo(S2Point other) {
    return this.x == other.x && this.y == other.y && this.z == other.z;
  }

  public final boolean lessThan(S2Point other) {
    if (this.x < other.x) {
      return true;
    }
    if (other.x < this.x) {
      return false;
    }

    if (this.y < other.y) {
      return true;
    }
    if (other.y < this.y) {
      return false;
    }

    if (this.z < other.z) {
      return true;
    }
    return false;
  }

  @Override
  public final String toString() {
    return "("
        + x
        + ", "
        + y
        + ", "
        + z
        + ")";
  }
}
