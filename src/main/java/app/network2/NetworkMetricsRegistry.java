/*
 * Holds a static table from request classes to their NetworkMetricTriple, built once when the
 * class loads, plus a StatsSink and a ClockSource that the caller supplies to each instance.
 */
package app.network2;

import aa.p_2;

import app.map.ManeuverStep;
import app.map.TileRequest;

import app.future.ClockSource;

import app.stats.StatsSink;

import y9.o2_2;
import y9.t7_2;

public final class NetworkMetricsRegistry {
    /** Request class to its latency, send and receive duration metrics. */
    public static final t7_2 registry;
    public final StatsSink context;
    public final ClockSource handler;

    static {
        o2_2 builder = new o2_2(4);
        // Only two classes get entries, so a request class not listed here has no metric triple in
        // the table.
        builder.e(TileRequest.class, new NetworkMetricTriple(NetworkMetrics.getPlacePreviewNetworkLatency, NetworkMetrics.getPlacePreviewNetworkSendDuration, NetworkMetrics.getPlacePreviewNetworkReceiveDuration));
        builder.e(ManeuverStep.class, new NetworkMetricTriple(NetworkMetrics.getPlaceNetworkLatency, NetworkMetrics.getPlaceNetworkSendDuration, NetworkMetrics.getPlaceNetworkReceiveDuration));
        registry = builder.g(true);
        p_2.b("com.google.android.libraries.navigation.internal.ji.r");
    }

    /**
     * Stores both arguments as given; the static table is shared by all instances.
     */
    public NetworkMetricsRegistry(StatsSink context, ClockSource handler) {
        this.context = context;
        this.handler = handler;
    }
}
