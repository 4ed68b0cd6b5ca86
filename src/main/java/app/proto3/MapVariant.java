/*
 * Enumerates map variants with fixed integer numbers 0 through 15, each equal to the constant's
 * ordinal, and converts in both directions: a() and the number field give the integer, and
 * forNumber maps an integer back. toString is overridden to print the number, so VARIANT_TERRAIN
 * prints as "5"; name() still returns the constant's name.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum MapVariant
  implements f0_2 {
  UNKNOWN_SDK_MAP_VARIANT(0),
  VARIANT_ROADMAP(1),
  VARIANT_ROADMAP_DARK(2),
  VARIANT_NAVIGATION(3),
  VARIANT_NAVIGATION_LOW_LIGHT(4),
  VARIANT_TERRAIN(5),
  VARIANT_TERRAIN_DARK(6),
  VARIANT_ROADMAP_SATELLITE(7),
  VARIANT_NAVIGATION_AMBIENT(8),
  VARIANT_NAVIGATION_AMBIENT_DARK(9),
  VARIANT_TERRAIN_VECTOR_CLIENT(10),
  VARIANT_TERRAIN_VECTOR_CLIENT_DARK(11),
  VARIANT_TRANSIT(12),
  VARIANT_TRANSIT_DARK(13),
  VARIANT_PHOTOREALISTIC3D(14),
  VARIANT_ABSTRACT3D(15);

  @Override
  public final int a() {
    return number;
  }
	
  @Override
  public final String toString() {
    return Integer.toString(number);
  }
  public final int number;

  /**
   * Any value outside 0 to 15, for example 16 or -1, falls through to null rather than throwing,
   * so callers must check the result; forNumber(7) gives VARIANT_ROADMAP_SATELLITE.
   */
  public static MapVariant forNumber(int value) {
    switch (value) {
      case 0:
        return UNKNOWN_SDK_MAP_VARIANT;
      case 1:
        return VARIANT_ROADMAP;
      case 2:
        return VARIANT_ROADMAP_DARK;
      case 3:
        return VARIANT_NAVIGATION;
      case 4:
        return VARIANT_NAVIGATION_LOW_LIGHT;
      case 5:
        return VARIANT_TERRAIN;
      case 6:
        return VARIANT_TERRAIN_DARK;
      case 7:
        return VARIANT_ROADMAP_SATELLITE;
      case 8:
        return VARIANT_NAVIGATION_AMBIENT;
      case 9:
        return VARIANT_NAVIGATION_AMBIENT_DARK;
      case 10:
        return VARIANT_TERRAIN_VECTOR_CLIENT;
      case 11:
        return VARIANT_TERRAIN_VECTOR_CLIENT_DARK;
      case 12:
        return VARIANT_TRANSIT;
      case 13:
        return VARIANT_TRANSIT_DARK;
      case 14:
        return VARIANT_PHOTOREALISTIC3D;
      case 15:
        return VARIANT_ABSTRACT3D;
    }
    return null;
  }

  MapVariant(int value) {
    this.number = value;
  }
}
