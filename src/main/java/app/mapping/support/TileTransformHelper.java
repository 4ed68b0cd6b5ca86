package app.mapping.support;

import android.opengl.Matrix;

import app.camera.MapCamera;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.u_2;
import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import transforms.TransformCache;

/**
 * A tile's model transform: the matrix that places the tile's geometry, scaled by scaleVector,
 * relative to the camera (LabelHelper's tile-constructor role, moved here).
 */
public final class TileTransformHelper {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public final Object scaleVector;
    public final Object tmpVector;
    public Object lastView;
    public Object cachedValue;
    public final Object matrixPool;
    public Object spanPool;

    /**
     * scaleVector starts at 1 on every axis and lastView at null, so the first updateTransform
     * computes the matrix unless the camera has no render state yet.
     */
    public TileTransformHelper(cn_2 renderContext) {
        scaleVector = new float[]{1.0F, 1.0F, 1.0F};
        tmpVector = new float[4];
        lastView = null;
        cachedValue = null;
        matrixPool = new TransformCache(15);
        spanPool = new TransformCache(15);
        primary = renderContext.getBounds();
        secondary = renderContext.getBounds().b;
        tertiary = null;
    }

    /**
     * With renderContext.a of 10, size is 2^30 >> 10 = 1048576. A g of 2 makes that 262144, and a
     * pixelDepth of 256 then gives 1024 on all three axes. A g of zero or below leaves size
     * unshifted. A pixelDepth of 0 gives Infinity, or NaN when the shifted size is also 0.
     */
    public void computeScale(cn_2 renderContext, float pixelDepth) {
        TileTransformHelper helper = this;
        int size = 1073741824 >> renderContext.a;
        int level = renderContext.coordinateShift;
        int scaled = level > 0 ? size >> level : size;
        float[] scale = (float[]) helper.scaleVector;
        float value = scaled / pixelDepth;
        scale[0] = value;
        scale[1] = value;
        scale[2] = value;
    }


    /**
     * Returns the shared matrixPool matrix, recomputed only when the camera's render state (region.e) is not the same object
     * as the one stored last time. Callers get the same instance on every call, so its values
     * change on the next recompute. Requires the instance from the cn_2 constructor.
     */
    public TransformCache updateTransform(u_2 region) {
        TransformCache matrices = (TransformCache) matrixPool;
        if (region.e.get() != (v_2) this.lastView) {
            n0_2 renderOrigin = (n0_2) secondary;
            n0_2 focus = (n0_2) tertiary;
            float mapMeasure = ((com.google.android.libraries.navigation.internal.pk.f_2) primary).l();
            float[] renderOffset = (float[]) this.tmpVector;
            com.google.android.libraries.geo.mapcore.internal.vector.gl.t_2.b((MapCamera) region, renderOrigin, focus, mapMeasure, true,
                    false, renderOffset);
            // The matrix is column-major, with indices 12 to 14 holding the translation from
            // renderOffset. scaleM then scales the first three columns by renderOffset[3] divided
            // by scaleVector on each axis, which leaves the translation unchanged. With
            // renderOffset[3] of 2 and a scale of 1, each axis is scaled by 2.
            Matrix.setIdentityM(matrices.values, 0);
            matrices.dirty = true;
            float x = renderOffset[0];
            float y = renderOffset[1];
            float z = renderOffset[2];
            float[] values = matrices.values;
            values[12] = x;
            values[13] = y;
            values[14] = z;
            matrices.dirty = false;
            float[] scale = (float[]) this.scaleVector;
            float factor = renderOffset[3];
            Matrix.scaleM(values, 0, factor / scale[0], factor / scale[1], factor / scale[2]);
            matrices.dirty = false;
            // lastView is stored last, so if the computation above throws, the next call
            // recomputes.
            this.lastView = region.e.get();
        }
        return matrices;
    }
}
