/*
 * Three side constants numbered 1 to 3, each looked up by its number.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.f0_2;

// Side constants
public enum Side implements f0_2 {

  SIDE_LEFT(1),

  SIDE_RIGHT(2),

  SIDE_UNSPECIFIED(3);

  @Override
  public final int a() {
    return this.number;
  }

  @Override
  public final String toString() {
    // Gives the number, not the name, so SIDE_RIGHT prints as "2".
    return Integer.toString(number);
  }

  /**
   * Returns null for any other number, such as 0 or 4.
   */
  public static Side forNumber(int value) {
    switch (value) {
      case 1: return SIDE_LEFT;
      case 2: return SIDE_RIGHT;
      case 3: return SIDE_UNSPECIFIED;
      default: return null;
    }
  }

  public final int number;

  Side(int value) {
    this.number = value;
  }
}
