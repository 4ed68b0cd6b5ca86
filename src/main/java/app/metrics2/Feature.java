/*
 * Base for named metric features: each subclass turns a feature into a metric holder through
 * resolve against a MetricCache. toString describes features built from a name and feature type.
 */
package app.metrics2;

import android.view.View;
import app.clearcut.MetricCache;
import app.dispatch.Dispatcher;

public abstract class Feature {
  /** 0 when built from a name and feature type, 1 when built from views. */
  public final int variant;
  public final Object name;
  public final Object featureType;

  public Feature(View evt, View threadSafety, Dispatcher type) {
    this.variant = 1;
    this.name = evt;
    this.featureType = threadSafety;
  }

  public Feature(String name, FeatureType type) {
    this.variant = 0;
    this.name = name;
    this.featureType = type;
  }

  @Override
  public String toString() {
    // Only variant 0 holds a String and a FeatureType, so the casts are made only there;
    // view-built features fall back to Object.toString.
    switch (variant) {
      case 0:
        return getClass().getSimpleName()
            + "; FeatureType: "
            + (FeatureType) featureType
            + ", Name: "
            + (String) name;
      default:
        return super.toString();
    }
  }

  public abstract Object resolve(MetricCache cache);
}
