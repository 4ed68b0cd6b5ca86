package app.animation;

import com.google.android.libraries.geo.mapcore.renderer.Entity;
import com.google.android.libraries.geo.mapcore.renderer.EntityKey;
import com.google.android.libraries.geo.mapcore.renderer.GlState;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;
import com.google.android.libraries.geo.mapcore.renderer.RenderContext;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;

/**
 * A pick target for one label (labels.SingleLabelPickPool pools them): its layer type, its
 * entity key, whether it caches, and the transform it is hit-tested by (its own shape:
 * Transform(true, true, entity)), set after construction. labels.LabelManager binds it to a shown
 * label and adds it to the renderer under the label's layer: it draws nothing itself (the label
 * batches draw the label), it only stands in the label's bin to be picked.
 */
public final class PickEntity implements Entity {
    public final ae_2 type;
    public final EntityKey renderParams;
    public final boolean useCache;
    public Transform transform;
    /** The label it picks for, null while pooled; whether that label draws. */
    public labels.LabelLayer label;
    public boolean drawable;
    private boolean attached;
    private static final app.dispatch4.IntQuad ORDER = new app.dispatch4.IntQuad();

    public PickEntity(ae_2 type, EntityKey renderParams, boolean useCache) {
        this.type = type;
        this.renderParams = renderParams;
        this.useCache = useCache;
    }

    @Override
    public RenderContext renderContext() {
        return type.renderContext();
    }

    @Override
    public void attach(GlState glState) {
        attached = true;
    }

    @Override
    public void detach(boolean released) {
        attached = false;
    }

    @Override
    public boolean isAttached() {
        return attached;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int level() {
        return 0;
    }

    @Override
    public void setVisible(boolean enabled) {
    }

    @Override
    public EntityKey entityKey() {
        return renderParams;
    }

    @Override
    public app.dispatch4.IntQuad orderKey() {
        return ORDER;
    }

    @Override
    public synchronized boolean isVisible() {
        return label != null && drawable;
    }

    @Override
    public void update(long deltaTime) {
    }

    @Override
    public void draw(Entity previousEntity, Entity nextEntity, com.google.android.libraries.geo.mapcore.renderer.GlyphRasterizer drawControl) {
    }

    @Override
    public void prepareForSort() {
    }

    @Override
    public Transform transform() {
        return transform;
    }

    @Override
    public com.google.android.libraries.geo.mapcore.renderer.TextureBinding textureBinding(int index) {
        return null;
    }

    @Override
    public LayerType layerType() {
        return type;
    }
}
