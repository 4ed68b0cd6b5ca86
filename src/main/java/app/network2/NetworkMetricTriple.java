/*
 * Bundles three TypedFeature metrics for a single request type in public final fields that the
 * constructor sets once and that nothing changes afterwards.
 */
package app.network2;

import app.metrics2.TypedFeature;

/** Metrics for type-specific network calls. */
public final class NetworkMetricTriple {
    public final TypedFeature latency;
    public final TypedFeature sendDuration;
    public final TypedFeature receiveDuration;

    public NetworkMetricTriple(
        TypedFeature latency,
        TypedFeature sendDuration,
        TypedFeature receiveDuration) {
        this.latency = latency;
        this.sendDuration = sendDuration;
        this.receiveDuration = receiveDuration;
    }
}
