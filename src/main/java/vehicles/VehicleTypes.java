/*
 * Defines DEFAULT_MODE as zero and, at class load, passes four engine types to DefaultState.setOf.
 */
package vehicles;

import collect.DefaultState;

import vehicle.EngineType;

public abstract class VehicleTypes {

  public static final int DEFAULT_MODE = 0;

  static {
    DefaultState.setOf(
        EngineType.FUEL_GASOLINE,
        EngineType.FUEL_DIESEL,
        EngineType.BATTERY_ELECTRIC,
        EngineType.FUEL_HYBRID);
  }
}
