package app.layers;

import java.util.Map;

/** The map layers' registry: the map modes (satellite, 3D) that are on, each with its layer. */
public final class FeatureRegistry {
    public final Map features;

    public FeatureRegistry(Map features) {
        this.features = features;
    }
}
