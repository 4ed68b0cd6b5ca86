package metrics;

import app.metrics2.FeatureType;
import app.metrics2.TypedFeature;

/**
 * The location pipeline's metric definitions (the tree's metrics.Metrics): only {@link #sensorFeature} is named
 * by a caller (com.google.android.apps.gmm.location.navigation.LocationPipelineTask records the sensor path's
 * codes 8 and 36 on it through the start's StatsSink, reading it as an IntGauge).
 */
public final class Metrics {
    /**
     * The sensor-path gauge: a TypedFeature of kind 3 (an IntGauge, as the reader casts it). Its metric name and
     * feature area are not given by the tree: the name here is ours (after the pipeline and this field), the area NAVIGATION (the location
     * pipeline's); a server that knows the real name would need it changed.
     */
    public static final TypedFeature sensorFeature =
            new TypedFeature("LocationPipelineSensorFeature", FeatureType.NAVIGATION, 0, 3);

    private Metrics() {
    }
}
