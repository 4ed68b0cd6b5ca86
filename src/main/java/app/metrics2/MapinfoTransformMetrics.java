/*
 * Declares the blue-dot stability metrics for the mapinfo transform, all built in one static
 * initializer with FeatureType.BLUE_DOT_STABILITY, and exposes only the GPS status listener
 * feature as a field. The names come in Before/After pairs, each repeated in plain, Indoor and
 * InBuilding variants.
 */
package app.metrics2;

public abstract class MapinfoTransformMetrics {
  public static final TypedFeature gpsStatusListenerMapinfoTransform;

  static {
    FeatureType featureType;
    // The feature type is assigned to the local inside this call, so every later construction
    // depends on this one running first.
    gpsStatusListenerMapinfoTransform = new TypedFeature("GpsStatusListenerMapinfoTransform",
        featureType = FeatureType.BLUE_DOT_STABILITY, 0, 3);
    new TypedFeature(
        "JumpDistributionAfterMapinfoTransform", featureType, 0, 3);
    new TypedFeature("JumpDistributionBeforeMapinfoTransform", featureType, 0, 3);
    new TypedFeature("JumpDistributionIndoorAfterMapinfoTransform", featureType, 0, 3);
    new TypedFeature("JumpDistributionIndoorBeforeMapinfoTransform", featureType, 0, 3);
    new TypedFeature(
        "JumpDistributionInBuildingAfterMapinfoTransform", featureType, 0, 3);
    new TypedFeature(
        "JumpDistributionInBuildingBeforeMapinfoTransform", featureType, 0, 3);
    new TypedFeature(
        "LocationAccuracyDistributionMapinfoTransform", featureType, 0, 3);
    new TypedFeature(
        "LocationIndoorOutdoorStatusCountMapinfoTransform", featureType, 0, 3);
    // The LocationJumpDistance features pass 2 as the last argument, where the distribution and
    // count features pass 3.
    new TypedFeature("LocationJumpDistanceAfterMapinfoTransform", featureType, 0, 2);
    new TypedFeature("LocationJumpDistanceBeforeMapinfoTransform", featureType, 0, 2);
    new TypedFeature("LocationJumpDistanceIndoorAfterMapinfoTransform", featureType, 0, 2);
    new TypedFeature("LocationJumpDistanceIndoorBeforeMapinfoTransform", featureType, 0, 2);
    new TypedFeature(
        "LocationJumpDistanceInBuildingAfterMapinfoTransform", featureType, 0, 2);
    new TypedFeature(
        "LocationJumpDistanceInBuildingBeforeMapinfoTransform", featureType, 0, 2);
    new TypedFeature(
        "StatisticLocationCountMapinfoTransform", featureType, 0, 3);
  }
}
