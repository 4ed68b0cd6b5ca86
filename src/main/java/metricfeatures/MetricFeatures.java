package metricfeatures;

import app.metrics2.FeatureType;
import app.metrics2.TypedFeature;

/** The route guider's metric: a counter of the events the guider engine reports with each reply. */
public final class MetricFeatures {
    public static final TypedFeature GUIDER_EVENTS = new TypedFeature("GuiderEvents", FeatureType.NAVIGATION, 0, 2);

    private MetricFeatures() {}
}
