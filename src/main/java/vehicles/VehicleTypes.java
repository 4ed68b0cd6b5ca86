package vehicles;

import collect.DefaultState;

import vehicle.TravelMode;

/**
 * The static block calls DefaultState.setOf once, on first class initialization, and keeps no
 * reference.
 */
public abstract class VehicleTypes {

  public static final int DEFAULT_MODE = 0;

  static {
    DefaultState.setOf(
        TravelMode.FUEL_GASOLINE,
        TravelMode.FUEL_DIESEL,
        TravelMode.BATTERY_ELECTRIC,
        TravelMode.FUEL_HYBRID);
  }
}
