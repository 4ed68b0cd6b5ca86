/*
 * Holds the network usage metric keys as static constants and nothing else: six counter features,
 * in count and bytes pairs for all traffic, sampled traffic and tagged traffic, plus two
 * distribution features. The class is abstract and its constructor private, so nothing outside it
 * can create or extend it, and callers read the fields directly.
 */
package app.metrics;

import app.metrics2.FeatureType;
import app.metrics2.ProviderFeature;
import app.metrics2.TypedFeature;

/**
 * The network usage metrics NetworkStatsLogger and UsageTracker record: request counts and bytes
 * (kind 2, counters), overall, for samples and for tagged traffic, and the distributions of
 * request sizes and elapsed times.
 */
public abstract class LocationPipeline {
    /**
     * Each count feature pairs with the bytes feature after it; all six pass the same area, 0 and
     * kind 2, so they differ only in name.
     */
    public static final TypedFeature TOTAL_COUNT =
            new TypedFeature("NetworkUsageRequestCount", FeatureType.PLATFORM_INFRASTRUCTURE, 0, 2);
    public static final TypedFeature TOTAL_BYTES =
            new TypedFeature("NetworkUsageBytes", FeatureType.PLATFORM_INFRASTRUCTURE, 0, 2);
    public static final TypedFeature SAMPLE_COUNT =
            new TypedFeature("NetworkUsageSampleCount", FeatureType.PLATFORM_INFRASTRUCTURE, 0, 2);
    public static final TypedFeature SAMPLE_BYTES =
            new TypedFeature("NetworkUsageSampleBytes", FeatureType.PLATFORM_INFRASTRUCTURE, 0, 2);
    public static final TypedFeature TAGGED_COUNT =
            new TypedFeature("NetworkUsageTaggedRequestCount", FeatureType.PLATFORM_INFRASTRUCTURE, 0, 2);
    public static final TypedFeature TAGGED_BYTES =
            new TypedFeature("NetworkUsageTaggedBytes", FeatureType.PLATFORM_INFRASTRUCTURE, 0, 2);
    /**
     * The two distributions are ProviderFeatures, built from a name and area alone, without the
     * numeric arguments the counters above take.
     */
    public static final ProviderFeature SIZE_DISTRIBUTION =
            new ProviderFeature("NetworkUsageRequestSize", FeatureType.PLATFORM_INFRASTRUCTURE);
    public static final ProviderFeature ELAPSED_DISTRIBUTION =
            new ProviderFeature("NetworkUsageElapsedTime", FeatureType.PLATFORM_INFRASTRUCTURE);

    private LocationPipeline() {
    }
}
