package app.animation;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.p_2;
import com.google.android.libraries.geo.mapcore.renderer.BaseEntityRenderer;
import com.google.android.libraries.geo.mapcore.renderer.EntityKey;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;
import com.google.android.libraries.geo.mapcore.renderer.ad_2;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * A drawn entity of a layer that its owner moves (LineBatch's batch state, TransformableLayer's
 * children, DoublePassRenderable): its sort key {@link #getBounds}, depth and blend state and
 * alpha, and its placement: the origin {@link #coords} its geometry is drawn relative to, a
 * rotation in degrees and a scale a axis. A change marks it {@link #dirty} so the next frame
 * applies it; {@link #flagged} marks a change made while the renderer draws it. Each frame's
 * update calls {@link #onFrame}; {@link #renderMode} is the pass a multi-pass subclass draws.
 */
public class Animatable extends BaseEntityRenderer {
    public final ae_2 layerType;
    private ad_2 bounds;
    public boolean depthWrite = true;
    public int depthFunction = 515;
    public int blendSrc = 1;
    public int blendDst = 771;
    public float alpha = 1.0F;
    /** The GL target its buffers were built for. */
    public p_2 target;
    /** The origin (x, y, z) its geometry is drawn relative to. */
    public final float[] coords = new float[3];
    public float rotation;
    public final float[] scale = {1.0F, 1.0F, 1.0F};
    public boolean dirty = true;
    public boolean scaleDirty;
    public boolean flagged;

    /** The pass being drawn (set by a multi-pass subclass around each draw). */
    public Object renderMode;

    public Animatable(ae_2 layerType) {
        super(layerType.renderContext(), new EntityKey(layerType.drawOrder(), 0, 0, 0));
        this.layerType = layerType;
    }

    @Override
    public LayerType layerType() {
        return layerType;
    }

    @Override
    public void update(long frameTimeMs) {
        onFrame(frameTimeMs);
    }

    /** Called at each frame before drawing. */
    public void onFrame(long frameTimeMs) {
    }

    public ad_2 getBounds() {
        return bounds;
    }

    public void setBounds(ad_2 bounds) {
        this.bounds = bounds;
        dirty = true;
    }

    public void setDepthWrite(boolean depthWrite) {
        this.depthWrite = depthWrite;
    }

    public void setBlendFunction(int src, int dst) {
        this.blendSrc = src;
        this.blendDst = dst;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        dirty = true;
    }

    /** Anchors its geometry at {@code origin} (the bounds' corner the geometry is relative to). */
    public void attach(n0_2 origin) {
        setOrigin(origin);
    }

    public void setOrigin(n0_2 origin) {
        coords[0] = origin.a;
        coords[1] = origin.b;
        coords[2] = origin.c;
        dirty = true;
    }

    /** The same scale on all three axes. */
    public void setScale(float scale) {
        this.scale[0] = scale;
        this.scale[1] = scale;
        this.scale[2] = scale;
        scaleDirty = true;
        dirty = true;
    }
}
