package app.metrics2;

/**
 * The navigation mode gauge (an IntGauge, kind 3 as NavigationMetrics' gauges) that ModeGaugeListener
 * records at each navigation start. The tree gives no metric name: it is named after its constant.
 */
public final class MetricKeys {
    public static final Metric NAVIGATION_MODE_GAUGE = new Metric("NavigationModeGauge", FeatureType.NAVIGATION, 0, 3);
    /** NavSessionManager.startSession's: the travel mode gauge, the sessions started, and those by navigation mode (free, other). */
    public static final Metric GAUGE_FEATURE = new Metric("GaugeFeature", FeatureType.NAVIGATION, 0, 3);
    public static final Metric COUNTER_A = new Metric("CounterA", FeatureType.NAVIGATION, 0, 2);
    public static final Metric COUNTER_B = new Metric("CounterB", FeatureType.NAVIGATION, 0, 2);
    public static final Metric COUNTER_C = new Metric("CounterC", FeatureType.NAVIGATION, 0, 2);

    private MetricKeys() {
    }
}
