/*
 * Holds one static performance feature definition, created once when the class is first
 * initialized.
 */
package app.keyed;

import app.metrics2.FeatureType;
import app.metrics2.TypedFeature;

public abstract class CronetFlags {
  public static final TypedFeature cronetFailToLoadFlag;

  static {
    cronetFailToLoadFlag = new TypedFeature("CronetFailToLoadFromGmscore", FeatureType.PERFORMANCE, 0, 3);
  }
}
