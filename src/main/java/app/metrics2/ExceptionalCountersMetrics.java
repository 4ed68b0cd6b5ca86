/*
 * Holds one shared TypedFeature under FeatureType.LOGGING, built at class initialization.
 */
package app.metrics2;

public abstract class ExceptionalCountersMetrics {
    public static final TypedFeature exceptionalCountersFlushReason = new TypedFeature("ExceptionalCountersFlushReason", FeatureType.LOGGING, 0, 3);
}
