package metrics;

import collect.DefaultState;

/** The feature areas (FeatureType) that a change of dimensions applies to. */
public final class FeatureList {
    public final DefaultState features;

    public FeatureList(DefaultState features) {
        this.features = features;
    }
}
