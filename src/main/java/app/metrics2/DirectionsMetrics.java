/*
 * Declares the direction-related metric features as public static final fields and builds each one
 * in a single static initializer, which the JVM runs once when the class is first initialized.
 * Every feature in the block shares one FeatureType held in a local variable. The class is
 * abstract and declares only static members, so callers read the fields directly.
 */
package app.metrics2;

public abstract class DirectionsMetrics {
  /**
   * Each static final field must be assigned exactly once in the static block below; a field left
   * unassigned there, or assigned twice, is a compile error.
   */
  public static final ProviderFeature directionsRpcLocationRequirementTimeMillis;
  public static final ProviderFeature directionsRpcReadFromWireTimeMillis;
  public static final ProviderFeature directionsRpcRequirementsFulfillmentTimeMillis;
  public static final ProviderFeature directionsRpcServerFulfillmentTimeMillis;
  public static final ProviderFeature directionsRpcTransmissionTimeMillis;
  public static final ProviderFeature directionsRpcWriteToWireTimeMillis;
  public static final TypedFeature directionsFetchTimeUserWaitTime;
  public static final TypedFeature offlineDirectionsFetchTime;
  public static final ProviderFeature offlineDirectionsSavedTime;
  public static final TypedFeature onlineDirectionsFetchTimeouts;
  public static final TypedFeature onlineDirectionsUiFullQueryFetchTime;
  public static final ProviderFeature onlineDirectionsUiFullQueryResponseSize;

  static {
    FeatureType featureType;
    // The DIRECTIONS type is stored into the local inside this first constructor argument, and
    // every later construction reads that local, so this call must stay first: moving a later call
    // above it leaves the local unassigned, and the block no longer compiles.
    new TypedFeature("DirectionsOfflineSearchAlongRouteTime",
        featureType = FeatureType.DIRECTIONS, 0, 0);
    new TypedFeature("DirectionsOnlineSearchAlongRouteTime", featureType, 0,
        0);

    // ProviderFeature is used here with a trailing 0 argument, while
    // OnlineDirectionsUiFullQueryResponseSize and ForegroundDirectionsToFirstLocationUpdateTime
    // below use the two-argument form, so the two groups call different constructor overloads.
    directionsRpcLocationRequirementTimeMillis =
        new ProviderFeature("DirectionsRpcLocationRequirementTimeMillis", featureType, 0);
    directionsRpcReadFromWireTimeMillis = new ProviderFeature("DirectionsRpcReadFromWireTimeMillis", featureType, 0);
    directionsRpcRequirementsFulfillmentTimeMillis =
        new ProviderFeature("DirectionsRpcRequirementsFulfillmentTimeMillis", featureType, 0);
    directionsRpcServerFulfillmentTimeMillis =
        new ProviderFeature("DirectionsRpcServerFulfillmentTimeMillis", featureType, 0);
    directionsRpcTransmissionTimeMillis =
        new ProviderFeature("DirectionsRpcTransmissionTimeMillis", featureType, 0);
    directionsRpcWriteToWireTimeMillis =
        new ProviderFeature("DirectionsRpcWriteToWireTimeMillis", featureType, 0);

    new TypedFeature("DirectionsSearchAlongRouteTimeFailed", featureType, 0,
        0);
    new TypedFeature("DirectionsSearchAlongRouteTimeNoResults", featureType,
        0, 0);

    directionsFetchTimeUserWaitTime =
        new TypedFeature("DirectionsFetchTimeUserWaitTime", featureType, 0, 0);
    new TypedFeature(
        "DirectionsTurnByTurnUpgradeUserWaitTime", featureType, 0, 0);
    new TypedFeature(
        "DirectionsTurnByTurnUpgradeResult", featureType, 0, 3);
    offlineDirectionsFetchTime =
        new TypedFeature("OfflineDirectionsFetchTime", featureType, 0, 0);
    offlineDirectionsSavedTime = new ProviderFeature("OfflineDirectionsSavedTime", featureType, 0);
    // The other TypedFeature calls in this block end in 0 or 3, but this one passes 2 as its last
    // argument.
    onlineDirectionsFetchTimeouts = new TypedFeature(
        "OnlineDirectionsFetchTimeouts", featureType, 0, 2);
    new TypedFeature("OfflineDirectionsUiTime",
        featureType, 0, 0);

    new TypedFeature("OnlineDirectionsUiTime",
        featureType, 0, 0);
    new TypedFeature(
        "OfflineDirectionsUiLoadingTime", featureType, 0, 0);
    new TypedFeature(
        "OnlineDirectionsUiLoadingTime", featureType, 0, 0);

    onlineDirectionsUiFullQueryFetchTime = new TypedFeature(
        "OnlineDirectionsUiFullQueryFetchTime", featureType, 0, 0);
    onlineDirectionsUiFullQueryResponseSize = new ProviderFeature(
        "OnlineDirectionsUiFullQueryResponseSize", featureType);

    // Loads MetricLimits; the value itself is not used.
    ClampedMask smallSizeRange = MetricLimits.smallSizeRange;
    new TypedFeature(
        "DirectionsResponseProtoGmmServerParseTime", featureType, 0, 0);

    new TypedFeature(
        "DirectionsFrameworkStartupReferrerType", featureType, 0, 3);
    new TypedFeature(
        "DirectionsFrameworkRejectedPrefetch", featureType, 0, 3);
    new TypedFeature(
        "DirectionsPlacesheetPrefetchDiscarded", featureType, 0, 3);
    new TypedFeature(
        "DirectionsFrameworkUserPreferencesLoadingTime", featureType, 0, 0);

    new ProviderFeature(
        "ForegroundDirectionsToFirstLocationUpdateTime", featureType);
    new TypedFeature(
        "GmmStateCurrentRouteComputationTime", featureType, 0, 0);
    new TypedFeature("GmmStateComputationTime",
        featureType, 0, 0);
  }
}
