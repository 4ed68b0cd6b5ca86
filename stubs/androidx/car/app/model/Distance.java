// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): a distance and the unit it is shown in (1 metres, 2 kilometres...).
package androidx.car.app.model;

public final class Distance {
  private final double displayDistance;
  private final int displayUnit;

  private Distance(double displayDistance, int displayUnit) {
    this.displayDistance = displayDistance;
    this.displayUnit = displayUnit;
  }

  public static Distance create(double displayDistance, int displayUnit) {
    if (displayDistance < 0) {
      throw new IllegalArgumentException("displayDistance must be a positive value");
    }
    return new Distance(displayDistance, displayUnit);
  }
}
