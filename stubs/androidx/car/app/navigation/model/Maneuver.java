// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the maneuver of a navigation step: its type (0 unknown .. 54), the roundabout exit
// number and angle, and the icon.
package androidx.car.app.navigation.model;

import androidx.car.app.model.CarIcon;

public final class Maneuver {
  private final int type;
  private final int roundaboutExitNumber;
  private final int roundaboutExitAngle;
  private final CarIcon icon;

  public Maneuver(int type, int roundaboutExitNumber, int roundaboutExitAngle, CarIcon icon) {
    this.type = type;
    this.roundaboutExitNumber = roundaboutExitNumber;
    this.roundaboutExitAngle = roundaboutExitAngle;
    this.icon = icon;
  }

  /** Types 0 (unknown) to 54 are maneuver types. */
  public static boolean isValidType(int type) {
    return type >= 0 && type <= 54;
  }

  /** The roundabout enter-and-exit types (32 to 35) need the exit number. */
  public static boolean isExitNumberRequired(int type) {
    return type >= 32 && type <= 35;
  }

  /** The roundabout enter-and-exit types with an angle (33, 35) need the exit angle. */
  public static boolean isValidTypeWithExitAngle(int type) {
    return type == 33 || type == 35;
  }
}
