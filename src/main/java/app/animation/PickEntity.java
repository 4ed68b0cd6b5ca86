package app.animation;

import com.google.android.libraries.geo.mapcore.renderer.EntityKey;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;

/**
 * A pick target for one label (labels.SingleLabelPickPool pools them): its layer type, its
 * entity key, whether it caches, and the transform it is hit-tested by (its own shape:
 * Transform(true, true, entity)), set after construction. No file in the build reads more of it.
 */
public final class PickEntity {
    public final ae_2 type;
    public final EntityKey renderParams;
    public final boolean useCache;
    public Transform transform;

    public PickEntity(ae_2 type, EntityKey renderParams, boolean useCache) {
        this.type = type;
        this.renderParams = renderParams;
        this.useCache = useCache;
    }
}
