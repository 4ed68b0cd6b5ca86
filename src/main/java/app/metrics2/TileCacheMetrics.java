/*
 * Declares the map disk cache metrics as public static final fields, all built with
 * FeatureType.MAP in one static initializer that runs once, on first class initialization. Two
 * families mirror each other: DiskCache features and ResourceDiskCache features with matching
 * names, built in much the same order. Size features take a range object read from MetricLimits or
 * MetricRoot. The class is abstract and holds only static state, so callers read the fields
 * directly.
 */
package app.metrics2;

import app.identity.scope.MetricRoot;

public abstract class TileCacheMetrics {
  /**
   * Every field declared here must receive exactly one assignment in the static block; because the
   * fields are final, a declared field left unassigned, or assigned twice, is a compile error.
   */
  public static final TypedFeature tilesCorruptFromChecksumMismatch;
  public static final TypedFeature tilesDeletedFromInvalidCacheTime;
  public static final TypedFeature tilesExpiredFromDiskCache;
  public static final TypedFeature tileStoreTileReadErrors;
  public static final TypedFeature tileStoreTileWriteErrors;
  public static final TypedFeature diskCacheFlushWritesTime;
  public static final TypedFeature diskCacheResourceReadErrors;
  public static final TypedFeature diskCacheResourceWriteErrors;
  public static final TypedFeature diskCacheResourceChecksumMismatch;
  public static final TypedFeature diskCacheOpenFailures;
  public static final TypedFeature diskCacheOpenFailureErrorCode;
  public static final TypedFeature diskCacheCompactTime;
  public static final ProviderFeature diskCacheCompactTotalTime;
  public static final TypedFeature diskCacheDeleteExpiredTilesTime;
  public static final ProviderFeature diskCacheDeleteExpiredTilesTotalTime;
  public static final TypedFeature diskCacheDeleted;
  public static final TypedFeature diskCacheRecreateFailures;
  public static final ProviderFeature diskCacheSizeOnStartup;
  public static final ProviderFeature diskCacheMaxDatabaseSize;
  public static final TypedFeature diskCacheWriteResourceTime;
  public static final ProviderFeature diskCacheWriteTileTime;
  public static final ProviderFeature diskCacheMinPriorityQueryTime;
  public static final ProviderFeature diskCacheResourceTableTrimTime;
  public static final ProviderFeature diskCacheTileTableTrimTime;
  public static final TypedFeature diskCacheVacuumTime;
  public static final TypedFeature resourceDiskCacheReadErrors;
  public static final TypedFeature resourceDiskCacheWriteErrors;
  public static final TypedFeature resourceDiskCacheChecksumMismatch;
  public static final TypedFeature resourceDiskCacheOpenFailures;
  public static final TypedFeature resourceDiskCacheOpenFailureErrorCode;
  public static final TypedFeature resourceDiskCacheCompactTime;
  public static final ProviderFeature resourceDiskCacheCompactTotalTime;
  public static final TypedFeature resourceDiskCacheDeleteExpiredTime;
  public static final ProviderFeature resourceDiskCacheDeleteExpiredTotalTime;
  public static final TypedFeature resourceDiskCacheDeleted;
  public static final TypedFeature resourceDiskCacheRecreateFailures;
  public static final ProviderFeature resourceDiskCacheSizeOnStartup;
  public static final TypedFeature resourceDiskCacheWriteTime;
  public static final ProviderFeature resourceDiskCacheMinPriorityQueryTime;
  public static final ProviderFeature resourceDiskCacheTableTrimTime;
  public static final TypedFeature resourceDiskCacheVacuumTime;
  public static final TypedFeature resourceDiskCacheFileLocation;
  public static final TypedFeature resourceDiskCacheAvailableSpaceRestricted;
  public static final TypedFeature resourceDiskCacheCreationResult;
  public static final ProviderFeature diskCacheSizeOnCompactionCheck;
  public static final ProviderFeature diskOnlineCacheStartupTime;
  public static final TypedFeature diskCacheFileLocation;
  public static final TypedFeature diskCacheAvailableSpaceRestricted;
  public static final TypedFeature diskOnlineCacheCreationResult;

  static {
    FeatureType featureType;
    tilesCorruptFromChecksumMismatch = new TypedFeature(
        "TilesCorruptFromChecksumMismatch", featureType = FeatureType.MAP, 0, 3);
    tilesDeletedFromInvalidCacheTime = new TypedFeature(
        "TilesDeletedFromInvalidCacheTime", featureType, 0, 3);
    tilesExpiredFromDiskCache = new TypedFeature(
        "TilesExpiredFromDiskCache", featureType, 0, 3);
    tileStoreTileReadErrors = new TypedFeature(
        "TileStoreTileReadErrors", featureType, 0, 3);
    tileStoreTileWriteErrors = new TypedFeature(
        "TileStoreTileWriteErrors", featureType, 0, 3);
    // Among the DiskCache and ResourceDiskCache TypedFeatures, the Time features pass 0 as the
    // last argument and the Errors, Mismatch and Failures features pass 2, whereas the Tiles and
    // TileStore features above pass 3, even for error and time names.
    diskCacheFlushWritesTime = new TypedFeature(
        "DiskCacheFlushWritesTime", featureType, 0, 0);
    diskCacheResourceReadErrors = new TypedFeature(
        "DiskCacheResourceReadErrors", featureType, 0, 2);
    diskCacheResourceWriteErrors = new TypedFeature(
        "DiskCacheResourceWriteErrors", featureType, 0, 2);
    diskCacheResourceChecksumMismatch = new TypedFeature(
        "DiskCacheResourceChecksumMismatch", featureType, 0, 2);
    diskCacheOpenFailures = new TypedFeature("DiskCacheOpenFailures",
        featureType, 0, 2);
    diskCacheOpenFailureErrorCode =
        new TypedFeature("DiskCacheOpenFailureErrorCode", featureType, 0, 3);
    diskCacheCompactTime = new TypedFeature("DiskCacheCompactTime", featureType,
        0, 0);
    // This total-time feature uses the ProviderFeature overload with a trailing 0, while its
    // counterpart ResourceDiskCacheCompactTotalTime uses the two-argument form; the same split
    // holds for the delete-expired, min-priority-query and table-trim timings.
    diskCacheCompactTotalTime = new ProviderFeature(
        "DiskCacheCompactTotalTime", featureType, 0);
    diskCacheDeleteExpiredTilesTime =
        new TypedFeature("DiskCacheDeleteExpiredTilesTime", featureType, 0, 0);
    diskCacheDeleteExpiredTilesTotalTime = new ProviderFeature(
        "DiskCacheDeleteExpiredTilesTotalTime", featureType, 0);
    diskCacheDeleted = new TypedFeature("DiskCacheDeleted", featureType, 0, 3);
    diskCacheRecreateFailures = new TypedFeature(
        "DiskCacheRecreateFailures", featureType, 0, 2);
    // Declared here without a value and assigned inside the next call's arguments;
    // resourceDiskCacheSizeOnStartup below reuses it, so that assignment must run before the
    // resource cache size feature is built.
    ClampedMask largeSizeRange;
    // Reading MetricLimits.largeSizeRange, which is a ClampedMask and so not a compile-time
    // constant, makes the JVM initialize MetricLimits at this point if it has not been initialized
    // yet.
    diskCacheSizeOnStartup =
        new ProviderFeature("DiskCacheSizeOnStartup", featureType, largeSizeRange = MetricLimits.largeSizeRange, 0);
    // The maximum database size takes its range from MetricRoot, the one imported class here,
    // instead of from the largeSizeRange local.
    diskCacheMaxDatabaseSize = new ProviderFeature("DiskCacheMaxDatabaseSize",
        featureType, MetricRoot.databaseSizeRange, 0);
    diskCacheWriteResourceTime = new TypedFeature(
        "DiskCacheWriteResourceTime", featureType, 0, 0);
    diskCacheWriteTileTime = new ProviderFeature("DiskCacheWriteTileTime", featureType);
    new TypedFeature(
        "DiskCacheDeleteEmptyTilesTime", featureType, 0, 0);
    diskCacheMinPriorityQueryTime = new ProviderFeature(
        "DiskCacheMinPriorityQueryTime", featureType, 0);
    diskCacheResourceTableTrimTime = new ProviderFeature(
        "DiskCacheResourceTableTrimTime", featureType, 0);
    diskCacheTileTableTrimTime = new ProviderFeature("DiskCacheTileTableTrimTime",
        featureType, 0);
    diskCacheVacuumTime = new TypedFeature("DiskCacheVacuumTime", featureType,
        0, 0);
    new TypedFeature("ResourceDiskCacheFlushWritesTime", featureType, 0, 0);
    resourceDiskCacheReadErrors = new TypedFeature(
        "ResourceDiskCacheReadErrors", featureType, 0, 2);
    resourceDiskCacheWriteErrors = new TypedFeature(
        "ResourceDiskCacheWriteErrors", featureType, 0, 2);
    resourceDiskCacheChecksumMismatch = new TypedFeature(
        "ResourceDiskCacheChecksumMismatch", featureType, 0, 2);
    resourceDiskCacheOpenFailures = new TypedFeature(
        "ResourceDiskCacheOpenFailures", featureType, 0, 2);
    resourceDiskCacheOpenFailureErrorCode = new TypedFeature(
        "ResourceDiskCacheOpenFailureErrorCode", featureType, 0, 3);
    resourceDiskCacheCompactTime = new TypedFeature(
        "ResourceDiskCacheCompactTime", featureType, 0, 0);
    resourceDiskCacheCompactTotalTime = new ProviderFeature(
        "ResourceDiskCacheCompactTotalTime", featureType);
    resourceDiskCacheDeleteExpiredTime =
        new TypedFeature("ResourceDiskCacheDeleteExpiredTime", featureType, 0, 0);
    resourceDiskCacheDeleteExpiredTotalTime = new ProviderFeature(
        "ResourceDiskCacheDeleteExpiredTotalTime", featureType);
    resourceDiskCacheDeleted = new TypedFeature("ResourceDiskCacheDeleted",
        featureType, 0, 3);
    resourceDiskCacheRecreateFailures = new TypedFeature(
        "ResourceDiskCacheRecreateFailures", featureType, 0, 2);
    // This uses the same largeSizeRange as the tile cache startup size, so both startup sizes are
    // recorded against one range object; giving one of them a different range needs a separate
    // value here.
    resourceDiskCacheSizeOnStartup =
        new ProviderFeature("ResourceDiskCacheSizeOnStartup", featureType, largeSizeRange, 0);
    resourceDiskCacheWriteTime = new TypedFeature(
        "ResourceDiskCacheWriteTime", featureType, 0, 0);
    resourceDiskCacheMinPriorityQueryTime = new ProviderFeature(
        "ResourceDiskCacheMinPriorityQueryTime", featureType);
    resourceDiskCacheTableTrimTime = new ProviderFeature(
        "ResourceDiskCacheTableTrimTime", featureType);
    resourceDiskCacheVacuumTime = new TypedFeature(
        "ResourceDiskCacheVacuumTime", featureType, 0, 0);
    // FileLocation, AvailableSpaceRestricted and CreationResult appear for both caches, the
    // resource ones here and the tile cache ones at the end of the block, and every one of them
    // ends in 3.
    resourceDiskCacheFileLocation = new TypedFeature(
        "ResourceDiskCacheFileLocation", featureType, 0, 3);
    resourceDiskCacheAvailableSpaceRestricted = new TypedFeature(
        "ResourceDiskCacheAvailableSpaceRestricted", featureType, 0, 3);
    resourceDiskCacheCreationResult = new TypedFeature(
        "ResourceDiskCacheCreationResult", featureType, 0, 3);
    // DiskCacheSizeOnCompactionCheck is a size feature but, unlike the two startup sizes, is built
    // with the two-argument overload and no range object.
    diskCacheSizeOnCompactionCheck = new ProviderFeature(
        "DiskCacheSizeOnCompactionCheck", featureType);
    // The startup time and the creation result for the tile cache are named DiskOnlineCache rather
    // than DiskCache, so a search on the DiskCache prefix alone misses them.
    diskOnlineCacheStartupTime = new ProviderFeature(
        "DiskOnlineCacheStartupTime", featureType);
    diskCacheFileLocation = new TypedFeature("DiskCacheFileLocation", featureType,
        0, 3);
    diskCacheAvailableSpaceRestricted = new TypedFeature(
        "DiskCacheAvailableSpaceRestricted", featureType, 0, 3);
    diskOnlineCacheCreationResult = new TypedFeature(
        "DiskOnlineCacheCreationResult", featureType, 0, 3);
  }
}
