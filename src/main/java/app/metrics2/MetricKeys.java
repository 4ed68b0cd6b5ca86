package app.metrics2;

/**
 * The navigation mode gauge (an IntGauge, kind 3 as NavigationMetrics' gauges) that ModeGaugeListener
 * records at each navigation start. The tree gives no metric name: it is named after its constant.
 */
public final class MetricKeys {
    public static final Metric NAVIGATION_MODE_GAUGE = new Metric("NavigationModeGauge", FeatureType.NAVIGATION, 0, 3);

    private MetricKeys() {
    }
}
