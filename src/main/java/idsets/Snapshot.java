package idsets;

import features.FeatureSet;

/**
 * The enabled feature ids of a label message's view, as the label style resolver
 * (LayerModelResolver) remaps style ids under them.
 */
public final class Snapshot extends FeatureSet {
    public Snapshot(Filter view) {
        super(view.ids);
    }
}
