package app.tracking;

import app.metrics2.FeatureType;
import app.metrics2.TypedFeature;

/**
 * The counters an object pool's tracker records its hits and misses on (app.memory2.ObjectPool).
 * The tree does not give their names: they are named after their use.
 */
public final class TrackingDefaults {
    public static final TypedFeature primaryFeature = new TypedFeature("ObjectPoolHits", FeatureType.PERFORMANCE, 0, 2);
    public static final TypedFeature secondaryFeature = new TypedFeature("ObjectPoolMisses", FeatureType.PERFORMANCE, 0, 2);

    private TrackingDefaults() {
    }
}
