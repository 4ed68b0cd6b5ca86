/*
 * Declares performance metric features for startup, memory, caches, storage reads and writes,
 * rendering and navigation sessions under the PERFORMANCE type. The static initializer constructs
 * them in source order when the class is first initialized and keeps only the two resource cache
 * hit features in fields. The others have effect only through whatever their constructors do.
 */
package app.metrics2;

import static app.metrics2.FeatureType.PERFORMANCE;

/** Metrics about perfomance e.g. app startup, rendering.*/
public abstract class PerformanceMetrics {

  /**
   * Fraction of cache requests that resulted in a hit.
   */
  public static final TypedFeature resourceCacheHit;

  /**
   * Fraction of cache requests that resulted in a hit.
   */
  public static final TypedFeature nonMapcoreResourceCacheHit;

  static {
    // The time to reach the UI visible state.
    new ProviderFeature(
        "StartupActivityCreationToUiVisibleTime", PERFORMANCE, 0);

    // The time to reach the UI interactive state.
    new ProviderFeature(
        "StartupActivityCreationToUiInteractiveTime", PERFORMANCE, 0);

    // Memory usage of the client.
    new ProviderFeature(
        "MemoryUsagePercentage", PERFORMANCE, MetricLimits.percentRange, 0);

    // Memory usage of the client.
    new ProviderFeature(
        "MemoryUsageMegaBytes", PERFORMANCE, MetricLimits.defaultRange, 0);

    // MetricLimits is already initialized here, since the two memory features above read its
    // percentRange and defaultRange fields.
    new TypedFeature(
        "SystemHealthApiBackgroundStartService", PERFORMANCE, 0, 3);

    // Both kept cache hit features pass 1 as the last argument, like the five unkept cache hit
    // features that follow.
    resourceCacheHit =
        new TypedFeature("ResourceCacheHit", PERFORMANCE, 0, 1);

    nonMapcoreResourceCacheHit =
        new TypedFeature(
            "NonMapcoreResourceCacheHit", PERFORMANCE, 0, 1);

    new TypedFeature("GlTileCacheHit", PERFORMANCE, 0, 1);

    new TypedFeature(
        "TrimmableCurvularViewPoolCacheHit", PERFORMANCE, 0, 1);

    new TypedFeature(
        "PersonalPlacesLocalCacheHit", PERFORMANCE, 0, 1);

    new TypedFeature(
        "ContextDataControllerImplCacheHit", PERFORMANCE, 0, 1);

    new TypedFeature(
        "LabelFactoryCacheHit", PERFORMANCE, 0, 1);

    // Unlike the cache hit features around it, this one passes 3.
    new TypedFeature("GlideLoadedFrom", PERFORMANCE, 0, 3);

    // Time it takes to load a bitmap.
    new ProviderFeature("ImageFetchTime", PERFORMANCE, 0);

    new TypedFeature(
        "ZeroSuggestWarmupRecentHistoryCount", PERFORMANCE, 0, 3);

    // This is the only TypedFeature in this class with 0 as both numeric arguments.
    new TypedFeature(
        "PreloadGoogleSansFontsTimeMillis", PERFORMANCE, 0, 0);

    // PDS Read  & Write metrics

    new ProviderFeature(
        "LegalInformationSingleProcPdsReadTimeMillis", PERFORMANCE, 0);

    // Storage timing comes as three reads, single-process, memory-mapped and legacy multi-process,
    // and two writes; the legacy read has no write counterpart here.
    new ProviderFeature(
        "LegalInformationMemMappedPdsReadTimeMillis", PERFORMANCE, 0);

    new ProviderFeature(
        "LegalInformationLegacyMultiProcPdsReadTimeMillis", PERFORMANCE,
        0);

    new ProviderFeature(
        "LegalInformationSingleProcPdsWriteTimeMillis", PERFORMANCE,
        0);

    new ProviderFeature(
        "LegalInformationMemMappedPdsWriteTimeMillis", PERFORMANCE,
        0);

    new ProviderFeature(
        "GlTransferBufferSizeRequested", PERFORMANCE, 0);

    new TypedFeature(
        "NavigationSessionMemoryUsage", PERFORMANCE, 0, 3);

    new TypedFeature(
        "NavigationSessionPowerMetricByScreenWidth", PERFORMANCE, 0, 3);

    new TypedFeature(
        "NavigationSessionThermalState", PERFORMANCE, 0, 3);

    new TypedFeature(
        "NavigationSessionCPUUsage", PERFORMANCE, 0, 3);

    new ProviderFeature(
        "NavigationSessionPowerMetricOnBatteryForeground", PERFORMANCE,
        0);

    new ProviderFeature(
        "NavigationSessionFrameTime", PERFORMANCE, 0);

    new TypedFeature(
        "NavigationManeuverFrameRateData", PERFORMANCE, 0, 3);

    new ProviderFeature(
        "NavigationSessionTilePrepTime", PERFORMANCE, 0);

    new ProviderFeature(
        "NavigationSessionTilesFetchedFromPaint", PERFORMANCE, 0);

    // The two low-FPS fallback features, with and without DarkLaunch in the name, both pass 1.
    new TypedFeature(
        "NavigationSessionLowFPSDarkLaunch2Point5DFallback",
        PERFORMANCE, 0, 1);

    new TypedFeature(
        "NavigationSessionLowFPS2Point5DFallback", PERFORMANCE, 0, 1);

    new ProviderFeature(
        "NavigationSessionTilesFetchedFromPaintSize", PERFORMANCE, 0);

    // Tile batch prefetch features all pass 3: disable reason, unsupported tile type, run state
    // and battery capacity difference.
    new TypedFeature(
        "TileBatchPrefetchDisableReason", PERFORMANCE, 0, 3);

    new TypedFeature(
        "TileBatchPrefetchUnsupportedTileType", PERFORMANCE, 0, 3);

    new TypedFeature(
        "TileBatchPrefetchRunState", PERFORMANCE, 0, 3);

    new TypedFeature(
        "TileBatchPrefetchBatteryCapacityDiff", PERFORMANCE, 0, 3);

    // Car render thread metrics: utilization and saturation are typed, while runqueue delay and
    // CPU time are provider features.
    new TypedFeature(
        "NavigationSessionCarGlRenderThreadCpuUtilization", PERFORMANCE,
        0, 3);

    new TypedFeature(
        "NavigationSessionCarGlRenderThreadCpuSaturation", PERFORMANCE,
        0, 3);

    new ProviderFeature(
        "NavigationSessionCarGlRenderThreadRunqueueDelay", PERFORMANCE,
        0);

    new ProviderFeature(
        "NavigationSessionCarGlRenderThreadCpuTime", PERFORMANCE, 0);

    // Last statement of the initializer. New features are added before the closing brace, and
    // every one of them runs when the class first initializes.
    new ProviderFeature(
        "NavigationSessionRealTime", PERFORMANCE, 0);
  }
}
