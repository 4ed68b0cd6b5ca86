/*
 * Declares the map content delivery metrics: style table epoch URL availability, tile request
 * latency per source, tiles fetched for paint, tile update reasons, reasons epoch detection was
 * disabled, paint parameter requests, tile unpack and prep timing, and paint batch size. All 32
 * are static finals built once in the static block, in declaration order, and all share the
 * MAP_CONTENT_DELIVERY category. The 12 ProviderFeature entries take a name and a category, while
 * the 20 TypedFeature entries also take the ints 0 and 2.
 */
package metrics;

import app.metrics2.FeatureType;
import app.metrics2.ProviderFeature;
import app.metrics2.TypedFeature;

public abstract class MapCoreMetrics {
    public static final ProviderFeature missingStyleTableEpochUrlsFetchedTime;
    public static final TypedFeature styleTableEpochUrlsNotAvailable;
    public static final ProviderFeature styleTableEpochUrlsNotAvailableTime;
    public static final ProviderFeature mapCoreRequestsToTileFetcherLatencyMs;
    public static final ProviderFeature mapCoreRequestsToNetworkLatencyMs;
    public static final ProviderFeature mapCoreRequestsToOnlineDiskCacheLatencyMs;
    public static final ProviderFeature mapCoreRequestsToOfflineDiskCacheLatencyMs;
    public static final TypedFeature mapCoreNetworkRequestCancelled;
    public static final TypedFeature mapCoreTilesFetchedFromPaint;
    public static final ProviderFeature mapCoreTilesRequestedToPaintSize;
    public static final TypedFeature mapCoreTilesFetchedFromPaintUnchanged;
    public static final ProviderFeature mapCoreTilesFetchedFromPaintUnchangedSize;
    public static final TypedFeature mapCoreTileUpdateReasonOffroad;
    public static final TypedFeature mapCoreTileUpdateReasonExpired;
    public static final TypedFeature mapCoreTileUpdateReasonWrongMajorEpoch;
    public static final TypedFeature mapCoreTileUpdateReasonMismatchExperimentIds;
    public static final TypedFeature mapCoreTileUpdateReasonStale;
    public static final TypedFeature mapCoreTileUpdateReasonWrongLegalCountry;
    public static final TypedFeature mapCoreTileUpdateReasonWrongLocale;
    public static final TypedFeature mapCoreTileUpdateReasonNoUpdateNeeded;
    public static final TypedFeature mapCoreEpochDetectionDisabledDueToExperimentIdMismatch;
    public static final TypedFeature mapCoreEpochDetectionDisabledDueToLegalCountryMismatch;
    public static final TypedFeature mapCoreEpochDetectionDisabledDueToOffroadTile;
    public static final ProviderFeature mapCoreResourceNetworkRequests;
    public static final TypedFeature mapCorePaintParametersRequests;
    public static final TypedFeature mapCorePaintParametersRequestsForMissingValidEpoch;
    public static final TypedFeature mapCorePaintParametersRequestsForMissingEpochResources;
    public static final TypedFeature mapCoreCurrentEpochChanged;
    public static final TypedFeature mapCorePaintParametersRequestRetries;
    public static final ProviderFeature mapCoreTileUnpackTime;
    public static final ProviderFeature mapCoreTilePrepTime;
    public static final ProviderFeature mapCorePaintRequestBatchSize;

    static {
        // Read once into a local so every constructor below gets the same FeatureType; changing it
        // here moves all 32 features together.
        FeatureType category = FeatureType.MAP_CONTENT_DELIVERY;
        // Each name string is its field name with a capital first letter. Renaming a field
        // therefore leaves the reported name unchanged until the string is edited too.
        missingStyleTableEpochUrlsFetchedTime = new ProviderFeature("MissingStyleTableEpochUrlsFetchedTime", category);
        // The condition and its duration are split: the name without Time is a TypedFeature, and
        // the one with Time, two lines down, is a ProviderFeature.
        styleTableEpochUrlsNotAvailable = new TypedFeature("StyleTableEpochUrlsNotAvailable", category, 0, 2);
        styleTableEpochUrlsNotAvailableTime = new ProviderFeature("StyleTableEpochUrlsNotAvailableTime", category);
        // Four latency features, one per named source: tile fetcher, network, online disk cache
        // and offline disk cache. All four are ProviderFeature.
        mapCoreRequestsToTileFetcherLatencyMs = new ProviderFeature("MapCoreRequestsToTileFetcherLatencyMs", category);
        mapCoreRequestsToNetworkLatencyMs = new ProviderFeature("MapCoreRequestsToNetworkLatencyMs", category);
        mapCoreRequestsToOnlineDiskCacheLatencyMs = new ProviderFeature("MapCoreRequestsToOnlineDiskCacheLatencyMs", category);
        mapCoreRequestsToOfflineDiskCacheLatencyMs = new ProviderFeature("MapCoreRequestsToOfflineDiskCacheLatencyMs", category);
        mapCoreNetworkRequestCancelled = new TypedFeature("MapCoreNetworkRequestCancelled", category, 0, 2);
        // The fetched-from-paint features come in pairs: a TypedFeature for the event name and a
        // ProviderFeature for the matching Size.
        mapCoreTilesFetchedFromPaint = new TypedFeature("MapCoreTilesFetchedFromPaint", category, 0, 2);
        mapCoreTilesRequestedToPaintSize = new ProviderFeature("MapCoreTilesRequestedToPaintSize", category);
        mapCoreTilesFetchedFromPaintUnchanged = new TypedFeature("MapCoreTilesFetchedFromPaintUnchanged", category, 0, 2);
        mapCoreTilesFetchedFromPaintUnchangedSize = new ProviderFeature("MapCoreTilesFetchedFromPaintUnchangedSize", category);
        // Eight tile update reason features, each a TypedFeature with the same 0 and 2 arguments,
        // so only the name tells them apart.
        mapCoreTileUpdateReasonOffroad = new TypedFeature("MapCoreTileUpdateReasonOffroad", category, 0, 2);
        mapCoreTileUpdateReasonExpired = new TypedFeature("MapCoreTileUpdateReasonExpired", category, 0, 2);
        mapCoreTileUpdateReasonWrongMajorEpoch = new TypedFeature("MapCoreTileUpdateReasonWrongMajorEpoch", category, 0, 2);
        mapCoreTileUpdateReasonMismatchExperimentIds = new TypedFeature("MapCoreTileUpdateReasonMismatchExperimentIds", category, 0, 2);
        mapCoreTileUpdateReasonStale = new TypedFeature("MapCoreTileUpdateReasonStale", category, 0, 2);
        mapCoreTileUpdateReasonWrongLegalCountry = new TypedFeature("MapCoreTileUpdateReasonWrongLegalCountry", category, 0, 2);
        mapCoreTileUpdateReasonWrongLocale = new TypedFeature("MapCoreTileUpdateReasonWrongLocale", category, 0, 2);
        mapCoreTileUpdateReasonNoUpdateNeeded = new TypedFeature("MapCoreTileUpdateReasonNoUpdateNeeded", category, 0, 2);
        // Three features name why epoch detection was disabled: experiment id mismatch, legal
        // country mismatch and offroad tile.
        mapCoreEpochDetectionDisabledDueToExperimentIdMismatch = new TypedFeature("MapCoreEpochDetectionDisabledDueToExperimentIdMismatch", category, 0, 2);
        mapCoreEpochDetectionDisabledDueToLegalCountryMismatch = new TypedFeature("MapCoreEpochDetectionDisabledDueToLegalCountryMismatch", category, 0, 2);
        mapCoreEpochDetectionDisabledDueToOffroadTile = new TypedFeature("MapCoreEpochDetectionDisabledDueToOffroadTile", category, 0, 2);
        // The only ProviderFeature among the request features; the paint parameter request
        // features after it are all TypedFeature.
        mapCoreResourceNetworkRequests = new ProviderFeature("MapCoreResourceNetworkRequests", category);
        mapCorePaintParametersRequests = new TypedFeature("MapCorePaintParametersRequests", category, 0, 2);
        mapCorePaintParametersRequestsForMissingValidEpoch = new TypedFeature("MapCorePaintParametersRequestsForMissingValidEpoch", category, 0, 2);
        mapCorePaintParametersRequestsForMissingEpochResources = new TypedFeature("MapCorePaintParametersRequestsForMissingEpochResources", category, 0, 2);
        mapCoreCurrentEpochChanged = new TypedFeature("MapCoreCurrentEpochChanged", category, 0, 2);
        mapCorePaintParametersRequestRetries = new TypedFeature("MapCorePaintParametersRequestRetries", category, 0, 2);
        // The unpack time, prep time and paint batch size close the list, and all three are
        // ProviderFeature.
        mapCoreTileUnpackTime = new ProviderFeature("MapCoreTileUnpackTime", category);
        mapCoreTilePrepTime = new ProviderFeature("MapCoreTilePrepTime", category);
        mapCorePaintRequestBatchSize = new ProviderFeature("MapCorePaintRequestBatchSize", category);
    }
}
