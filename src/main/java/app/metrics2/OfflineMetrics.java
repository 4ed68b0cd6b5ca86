/*
 * Declares the offline metric features. A single static initializer constructs them all under the
 * OFFLINE type, in source order, when the class is first initialized, and keeps eight of them in
 * public static final fields. Most are TypedFeature objects built with a name and two numbers. The
 * rest are ProviderFeature objects built with a name and type, optionally a number, and in two
 * cases a TimeRange. Objects not stored in a field have effect only through whatever their
 * constructors do with them.
 */
package app.metrics2;

import static app.metrics2.FeatureType.OFFLINE;

import app.identity.scope.TimeRange;

/** Record the usage of offline navigation and the functionality in that space. */
public abstract class OfflineMetrics {

  /**
   * Blank finals: each of the eight kept fields must be assigned exactly once further down in the
   * static block, and renaming a feature string does not rename its field.
   */
  public static final TypedFeature offlineAvailabilityRoutingGetDirections;

  public static final TypedFeature offlineAvailabilitySearchLocationDetails;

  public static final TypedFeature offlineAvailabilitySearchPlaceDetails;

  public static final TypedFeature offlineAvailabilitySearchSearch;

  public static final TypedFeature offlineAvailabilitySearchSuggest;

  /**
   * The three efficacy fields pair with the availability fields above for routing and search; the
   * other availability and efficacy features, such as the paint ones, are constructed but not
   * kept.
   */
  public static final TypedFeature offlineEfficacyRoutingGetDirectionsStatus;

  public static final TypedFeature offlineEfficacySearchSearchPlaces;

  public static final TypedFeature offlineEfficacySearchSuggestPlaces;

  static {
    // Most features are only constructed here; just a few are kept in fields.
    new TypedFeature("OfflineNotificationCount", OFFLINE, 0, 3);
    new TypedFeature("OfflineAreasUpdateFailureCount", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAreasUpdateFailureCountByUpdateType", OFFLINE, 0, 3);
    // Unlike its failure and by-update-type siblings, this success count passes 2 rather than 3 as
    // its last argument.
    new TypedFeature("OfflineAreasUpdateSuccessCount", OFFLINE, 0, 2);
    new TypedFeature(
        "OfflineAreasUpdateSuccessCountByUpdateType", OFFLINE, 0, 3);
    new TypedFeature("OfflineAreasUpdateStartCount", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAreasUpdateEarlyFailuresByUpdateType", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAreasUpdateEarlyFailuresByErrorType", OFFLINE, 0, 3);
    // Non-trivial update results are split into one success count and two failure breakdowns, by
    // update type and by error type, mirroring the early-failure pair just above.
    new TypedFeature("OfflineNonTrivialUpdateSuccesses", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineNonTrivialUpdateFailuresByUpdateType", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineNonTrivialUpdateFailuresByErrorType", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineUpdateRegionSuccessCount", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineUpdateRegionFailureCount", OFFLINE, 0, 3);
    // The user-defined region pair differs only in Success versus Failure in the name; both pass
    // 3.
    new TypedFeature(
        "OfflineUserDefinedRegionUpdateSuccessCountByNetworkConstraint",
        OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineUserDefinedRegionUpdateFailureCountByNetworkConstraint",
        OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAutoUpdateJobServiceTrimMemoryCount", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAutoUpdateGcmServiceTrimMemoryCount", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineManualDownloadServiceTrimMemoryCount", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAutoUpdateStartCountByExecutionPolicy", OFFLINE, 0, 3);
    // First ProviderFeature here, built with the three-argument form whose last value is 0. Later
    // provider features use this form, except the two with a TimeRange and the tile fetcher
    // latencies, which pass only a name and type.
    new ProviderFeature(
        "OfflineAutoUpdateJobInterruptionTimeSeconds", OFFLINE, 0);
    new TypedFeature(
        "OfflineDynamicPaddingLanguageChangeCount", OFFLINE, 0, 2);
    new TypedFeature(
        "OfflineExpiredRegionDeleteCount", OFFLINE, 0, 2);
    new TypedFeature(
        "OfflineExpiredRegionDeleteCountByFreshness", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAutoUpdateWhileLoggedOutCount", OFFLINE, 0, 2);
    new TypedFeature(
        "OfflineAutoUpdateWhileSdCardUnmountedCount", OFFLINE, 0, 2);
    new TypedFeature(
        "OfflineUpdateDeferralReason", OFFLINE, 0, 3);
    new TypedFeature("OfflineEjectCount", OFFLINE, 0, 3);
    // Four wait-time features: auto, manual and dynamic update variants, then one without a
    // qualifier.
    new ProviderFeature(
        "OfflineAutoUpdateClientWaitTimeSeconds", OFFLINE, 0);
    new ProviderFeature(
        "OfflineManualUpdateClientWaitTimeSeconds", OFFLINE, 0);
    new ProviderFeature(
        "OfflineDynamicUpdateClientWaitTimeSeconds", OFFLINE, 0);
    new ProviderFeature(
        "OfflineUpdateClientWaitTimeSeconds", OFFLINE, 0);
    new TypedFeature(
        "OfflineExternalSearchCount", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineExternalSearchDirectionsCount", OFFLINE, 0, 3);
    // Native infrastructure features: the failure count passes 3, while the migration and
    // null-state ones pass 2.
    new TypedFeature(
        "OfflineNativeInfrastructureFailureCount", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineNativeInfrastructureEmptyMigrationCount", OFFLINE, 0, 2);
    new TypedFeature(
        "OfflineNativeInfrastructureMigrationCount", OFFLINE, 0, 2);
    new TypedFeature(
        "OfflineNativeInfrastructureUnexpectedNullState", OFFLINE, 0, 2);
    new ProviderFeature(
        "OfflineAutodownloadStorageDeficitMegaBytes", OFFLINE, 0);
    new TypedFeature(
        "OfflineAreasUpdateTimeoutCount", OFFLINE, 0, 2);
    new TypedFeature(
        "OfflineAreasDaysSinceUsedCount", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAutoUpdateScheduleCountByState", OFFLINE, 0, 3);
    new ProviderFeature(
        "OfflineAutoUpdateStartCountByHoursSinceLast", OFFLINE, 0);
    new TypedFeature(
        "OfflineRegionNameFromPassiveAssistCount", OFFLINE, 0, 2);
    new TypedFeature(
        "OfflineRegionsSyncedToWearCount", OFFLINE, 0, 3);
    // Diff application features: one attempts count and two failure breakdowns, by resource type
    // and by logged code.
    new TypedFeature(
        "OfflineDiffApplicationAttempts", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineDiffApplicationFailureByResourceType", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineDiffApplicationFailureByLoggedCode", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineInsufficientSpaceToPerformUpdate", OFFLINE, 0, 3);
    // Manual region download offlineability: the points count and wait time pass 3, while the
    // failure and success counts pass 2.
    new TypedFeature(
        "OfflineManualRegionDownloadOfflineablePointsCount",
        OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineManualRegionDownloadOfflineabilityWaitTimeSeconds",
        OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineManualRegionDownloadOfflineabilityFailures",
        OFFLINE, 0, 2);
    new TypedFeature(
        "OfflineManualRegionDownloadOfflineabilitySuccess", OFFLINE,
        0, 2);
    new TypedFeature(
        "OfflineAccountListUpdatedButUnavailable", OFFLINE, 0, 2);
    // Execution and timeout exception counts for two code paths, downloads and nav session
    // logging. All four statements have identical numeric arguments.
    new TypedFeature(
        "OfflineMapsDownloadExecutionExceptionCount", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineMapsDownloadTimeoutExceptionCount", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineNavSessionLoggingExecutionExceptionCount", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineNavSessionLoggingTimeoutExceptionCount", OFFLINE, 0, 3);
    // Coverage monitor counts come in two pairs, null versus non-null location updates and request
    // failures versus successes, all passing 2.
    new TypedFeature(
        "OfflineCoverageMonitorNullLocationUpdate", OFFLINE, 0, 2);
    new TypedFeature(
        "OfflineCoverageMonitorNonNullLocationUpdate", OFFLINE, 0, 2);
    new TypedFeature(
        "OfflineCoverageMonitorRequestLocationFailures", OFFLINE, 0, 2);
    new TypedFeature(
        "OfflineCoverageMonitorRequestLocationSuccess", OFFLINE, 0, 2);
    new TypedFeature(
        "OfflinePaintStyleTableResourceMissing", OFFLINE, 0, 3);
    // Database open and directory handling: a wipe request, first and second open failures, then
    // directory creation and deletion failures.
    new TypedFeature(
        "OfflineDbWipeOnOpenRequested", OFFLINE, 0, 3);
    new TypedFeature("OfflineDbFirstOpenFailed", OFFLINE, 0, 3);
    new TypedFeature("OfflineDbSecondOpenFailed", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineDbDirCreationFailed", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineDbDirDeletionFailed", OFFLINE, 0, 3);
    new TypedFeature("OfflineInstanceDataRemoved", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineInstanceDataRemovalDeferred", OFFLINE, 0, 3);
    // The two network byte features, the download one and the overall one, are ProviderFeature
    // objects, while the no-data-plan count between them is a TypedFeature.
    new ProviderFeature(
        "OfflineDownloadNetworkBytesByNetworkType", OFFLINE, 0);
    new TypedFeature(
        "OfflineNetworkErrorNoDataPlanCount", OFFLINE, 0, 2);
    new ProviderFeature(
        "OfflineGmmOverallNetworkBytesByNetworkType", OFFLINE, 0);
    // Paint availability features are constructed but, unlike the routing and search ones that
    // follow, not stored in fields.
    new TypedFeature(
        "OfflineAvailabilityPaintGetResource", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAvailabilityPaintGetTile", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAvailabilityPaintHasResource", OFFLINE, 0, 3);
    // Assignments to the kept fields sit in the middle of the block, so these objects are created
    // after every feature above them.
    offlineAvailabilityRoutingGetDirections =
        new TypedFeature(
            "OfflineAvailabilityRoutingGetDirections", OFFLINE, 0, 3);
    offlineAvailabilitySearchLocationDetails =
        new TypedFeature(
            "OfflineAvailabilitySearchLocationDetails", OFFLINE, 0, 3);
    offlineAvailabilitySearchPlaceDetails =
        new TypedFeature(
            "OfflineAvailabilitySearchPlaceDetails", OFFLINE, 0, 3);
    offlineAvailabilitySearchSearch =
        new TypedFeature(
            "OfflineAvailabilitySearchSearch", OFFLINE, 0, 3);
    offlineAvailabilitySearchSuggest =
        new TypedFeature(
            "OfflineAvailabilitySearchSuggest", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineEfficacyPaintGetResourceNoResource", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineEfficacyPaintGetResourceWithResource", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineEfficacyPaintGetTileNoTile", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineEfficacyPaintGetTileWithTile", OFFLINE, 0, 3);
    // Efficacy for routing and search is kept; the four paint efficacy features just above are
    // not.
    offlineEfficacyRoutingGetDirectionsStatus =
        new TypedFeature(
            "OfflineEfficacyRoutingGetDirectionsStatus", OFFLINE, 0, 3);
    offlineEfficacySearchSearchPlaces =
        new TypedFeature(
            "OfflineEfficacySearchSearchPlaces", OFFLINE, 0, 3);
    offlineEfficacySearchSuggestPlaces =
        new TypedFeature(
            "OfflineEfficacySearchSuggestPlaces", OFFLINE, 0, 3);
    // Cleanup reappearance is recorded twice, as a typed count by number of observations and as a
    // provider feature by milliseconds.
    new TypedFeature(
        "OfflineCleanupReappearanceByNumObservations", OFFLINE, 0, 3);
    new ProviderFeature(
        "OfflineCleanupReappearanceByMs", OFFLINE, 0);
    new TypedFeature(
        "OfflineCleanupInterruptionCount", OFFLINE, 0, 2);
    // Reading MetricLimits.defaultRange initializes MetricLimits if it has not been initialized
    // yet, so its own static block runs before this feature is built.
    new ProviderFeature(
        "OfflineRoadViewDbSizeMb", OFFLINE, MetricLimits.defaultRange, 0);
    // Builds its own TimeRange instead of using a shared one from MetricLimits. It has the same
    // lower bound as defaultRange, 10, but an upper bound of 2000 rather than 1000.
    new ProviderFeature(
        "OfflineRoadViewCompositeTileCacheSizeMb", OFFLINE,
        new TimeRange(10, 2000), 0);
    // Road view availability covers three operations, query tiles, get tile and get composite
    // tiles, each for unknown, lane and Adas layers: nine features, all passing 3.
    new TypedFeature(
        "OfflineAvailabilityRoadViewQueryTilesUnknownLayer", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAvailabilityRoadViewQueryTilesLaneLayer", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAvailabilityRoadViewQueryTilesAdasLayer", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAvailabilityRoadViewGetTileUnknownLayer", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAvailabilityRoadViewGetTileLaneLayer", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAvailabilityRoadViewGetTileAdasLayer", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAvailabilityRoadViewGetCompositeTilesUnknownLayer",
        OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineAvailabilityRoadViewGetCompositeTilesLaneLayer", OFFLINE,
        0, 3);
    new TypedFeature(
        "OfflineAvailabilityRoadViewGetCompositeTilesAdasLayer",
        OFFLINE, 0, 3);
    // The nine matching road view efficacy features pass 1 as their last argument instead of the 3
    // used by the availability ones; within each operation their order is Adas, lane, unknown.
    new TypedFeature(
        "OfflineEfficacyRoadViewQueryTilesAdasLayer", OFFLINE, 0, 1);
    new TypedFeature(
        "OfflineEfficacyRoadViewQueryTilesLaneLayer", OFFLINE, 0, 1);
    new TypedFeature(
        "OfflineEfficacyRoadViewQueryTilesUnknownLayer", OFFLINE, 0, 1);
    new TypedFeature(
        "OfflineEfficacyRoadViewGetTileAdasLayer", OFFLINE, 0, 1);
    new TypedFeature(
        "OfflineEfficacyRoadViewGetTileLaneLayer", OFFLINE, 0, 1);
    new TypedFeature(
        "OfflineEfficacyRoadViewGetTileUnknownLayer", OFFLINE, 0, 1);
    new TypedFeature(
        "OfflineEfficacyRoadViewGetCompositeTilesAdasLayer", OFFLINE,
        0, 1);
    new TypedFeature(
        "OfflineEfficacyRoadViewGetCompositeTilesLaneLayer", OFFLINE,
        0, 1);
    new TypedFeature(
        "OfflineEfficacyRoadViewGetCompositeTilesUnknownLayer",
        OFFLINE, 0, 1);
    // Overall composite tile latency and status come first, followed by one block per tile kind:
    // Adas, lane and routile.
    new ProviderFeature("OfflineTileFetcherGetCompositeTilesLatencyMs", OFFLINE);
    new TypedFeature("OfflineTileFetcherGetCompositeTilesStatusCount", OFFLINE, 0, 3);
    // Each tile kind gets four latency features, cache hit or miss crossed with or without a
    // segment filter, and then one version-number count. Adding a kind means adding all five
    // statements in the same shape.
    new ProviderFeature(
        "OfflineTileFetcherGetCompositeTilesAdasTileCacheHitWithSegmentFilterLatencyMs",
        OFFLINE);
    new ProviderFeature(
        "OfflineTileFetcherGetCompositeTilesAdasTileCacheHitNoSegmentFilterLatencyMs",
        OFFLINE);
    new ProviderFeature(
        "OfflineTileFetcherGetCompositeTilesAdasTileCacheMissWithSegmentFilterLatencyMs",
        OFFLINE);
    new ProviderFeature(
        "OfflineTileFetcherGetCompositeTilesAdasTileCacheMissNoSegmentFilterLatencyMs",
        OFFLINE);
    new TypedFeature(
        "OfflineTileFetcherGetCompositeTilesAdasTileVersionNumberRequestedCount",
        OFFLINE, 0, 3);
    new ProviderFeature(
        "OfflineTileFetcherGetCompositeTilesLaneTileCacheHitWithSegmentFilterLatencyMs",
        OFFLINE);
    new ProviderFeature(
        "OfflineTileFetcherGetCompositeTilesLaneTileCacheHitNoSegmentFilterLatencyMs",
        OFFLINE);
    new ProviderFeature(
        "OfflineTileFetcherGetCompositeTilesLaneTileCacheMissWithSegmentFilterLatencyMs",
        OFFLINE);
    new ProviderFeature(
        "OfflineTileFetcherGetCompositeTilesLaneTileCacheMissNoSegmentFilterLatencyMs",
        OFFLINE);
    new TypedFeature(
        "OfflineTileFetcherGetCompositeTilesLaneTileVersionNumberRequestedCount",
        OFFLINE, 0, 3);
    new ProviderFeature(
        "OfflineTileFetcherGetCompositeTilesRoutileCacheHitWithSegmentFilterLatencyMs",
        OFFLINE);
    new ProviderFeature(
        "OfflineTileFetcherGetCompositeTilesRoutileCacheHitNoSegmentFilterLatencyMs",
        OFFLINE);
    new ProviderFeature(
        "OfflineTileFetcherGetCompositeTilesRoutileCacheMissWithSegmentFilterLatencyMs",
        OFFLINE);
    new ProviderFeature(
        "OfflineTileFetcherGetCompositeTilesRoutileCacheMissNoSegmentFilterLatencyMs",
        OFFLINE);
    new TypedFeature(
        "OfflineTileFetcherGetCompositeTilesRoutileVersionNumberRequestedCount",
        OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineDynamicUpdateConfigStartupCount", OFFLINE, 0, 3);
    new TypedFeature(
        "OfflineDynamicUpdateConfigChangeCount", OFFLINE, 0, 3);
    // Vehicle data service refresh results form a success and failure pair, both passing 2; this
    // pair ends the initializer.
    new TypedFeature(
        "OfflineVehicleDataServiceRefreshDataViewSuccessCount",
        OFFLINE, 0, 2);
    new TypedFeature(
        "OfflineVehicleDataServiceRefreshDataViewFailureCount",
        OFFLINE, 0, 2);
  }

}
