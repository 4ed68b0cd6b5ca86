package layout;

/**
 * The layout part of a labeling.model.LabelKey: which label layout the tile's labels were placed
 * with. Keys compare it by identity. GlVectorTile asks it which layers (feature types) a base
 * tile draws; no line of the tree narrows a layout's layers, so every layer is drawn.
 */
public class Descriptors {
    public boolean isLayerEnabled(long layer) {
        return true;
    }
}
