/*
 * Contract for a line batch's bounds step: accumulate folds each geometry's chunks into running
 * bounds, which toBounds, getSpan and createDrawable then read, so in the shown implementations
 * accumulate must run first.
 */
package app.render;

import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.StrokeStyleTextureBuilder;
import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.LineGeometry;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.renderer.fk;

import java.util.List;

public interface GlDrawableOp {
    void accumulate(LineGeometry geometry);

    /**
     * Builds the batch's drawable from the accumulated origin.
     */
    fk createDrawable(List geometries, boolean flag, float[] values0, float[] values1, float[] values2, float value, GeometryUtil geometryUtil, StrokeStyleTextureBuilder legacyGl, com.google.android.libraries.geo.mapcore.internal.vector.gl.MeshBuilder vectorGl);

    com.google.android.libraries.navigation.internal.pk.n0_2 toBounds();

    float getSpan();
}
