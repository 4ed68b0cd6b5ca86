/*
 * Declares the performance metric features used around network requests: one ProviderFeature and
 * eight TypedFeature constants, all of type PERFORMANCE. Six of them form latency, send and
 * receive sets that NetworkMetricsRegistry wraps in NetworkMetricTriple values keyed by request
 * class.
 */
package app.network2;

import app.metrics2.FeatureType;
import app.metrics2.ProviderFeature;
import app.metrics2.TypedFeature;

public abstract class NetworkMetrics {
    /**
     * The only ProviderFeature here; its constructor takes one numeric argument where each
     * TypedFeature takes two.
     */
    public static final ProviderFeature timeFromLastRequest = new ProviderFeature("TimeFromLastRequest", FeatureType.PERFORMANCE, 0);
    public static final TypedFeature networkRequestFromSingleRequestCluster = new TypedFeature("NetworkRequestFromSingleRequestCluster", FeatureType.PERFORMANCE, 0, 3);
    public static final TypedFeature paintNetworkRequestFromSingleRequestCluster = new TypedFeature("PaintNetworkRequestFromSingleRequestCluster", FeatureType.PERFORMANCE, 0, 3);
    /**
     * These three become the ManeuverStep triple in NetworkMetricsRegistry, passed positionally as
     * latency, send and receive.
     */
    public static final TypedFeature getPlaceNetworkLatency = new TypedFeature("PerformanceGetPlaceNetworkLatency", FeatureType.PERFORMANCE, 0, 3);
    public static final TypedFeature getPlaceNetworkSendDuration = new TypedFeature("PerformanceGetPlaceNetworkSendDuration", FeatureType.PERFORMANCE, 0, 3);
    public static final TypedFeature getPlaceNetworkReceiveDuration = new TypedFeature("PerformanceGetPlaceNetworkReceiveDuration", FeatureType.PERFORMANCE, 0, 3);
    /**
     * These three become the TileRequest triple in the same registry.
     */
    public static final TypedFeature getPlacePreviewNetworkLatency = new TypedFeature("PerformanceGetPlacePreviewNetworkLatency", FeatureType.PERFORMANCE, 0, 3);
    public static final TypedFeature getPlacePreviewNetworkSendDuration = new TypedFeature("PerformanceGetPlacePreviewNetworkSendDuration", FeatureType.PERFORMANCE, 0, 3);
    public static final TypedFeature getPlacePreviewNetworkReceiveDuration = new TypedFeature("PerformanceGetPlacePreviewNetworkReceiveDuration", FeatureType.PERFORMANCE, 0, 3);
}
