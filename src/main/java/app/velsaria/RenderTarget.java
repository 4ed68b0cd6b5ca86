package app.velsaria;

import app.geometry2.Matrix2D;
import app.navigation6.CurvePoints;

import com.google.android.libraries.geo.mapcore.renderer.cr_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;

import geometry.Polyline;

import java.util.ArrayList;

/**
 * The scratch objects a label's draw and placement reuse within one frame, so that drawing
 * allocates nothing. Each label file reads them under its own names (typed Object, as the readers
 * cast them); an object is only used within one call on the render thread. Screen-projection
 * buffers hold 8 floats, as MapGeometry's projections need.
 */
public final class RenderTarget {
    // PlacedLabel
    public final Object matrix = new Matrix2D();
    public final Object instances = new ArrayList();
    public final Object scratchPoint = new n0_2();

    // PathLabel
    public final Object worldPoint = new n0_2();
    public final Object primaryVector = new r_2();
    public final Object secondaryVector = new r_2();
    public final Object tertiaryVector = new r_2();
    public final Object auxiliaryVector = new r_2();
    public final Object polyline = newPolyline();
    public final Object screenCoords = new float[8];
    public final Object curvePoints = new CurvePoints();

    // PathCalloutLabel and CalloutLabel
    public final Object point = new n0_2();
    public final Object scratchA = new r_2();
    public final Object scratchB = new r_2();
    public final Object scratchC = new r_2();
    public final Object scratchD = new r_2();
    public final Object screenBuffer = new float[8];

    // labels.PlacedLabel
    public final Object scratchFloats = new float[8];
    public final Object instancePool = newInstances();
    public final Object labelOffset = new r_2();
    public final Object elementCenter = new r_2();
    public final Object rotatedOffset = new r_2();

    // labels2.LabelLayout
    public final Object origin = new r_2();
    public final Object offset = new r_2();
    public final Object model = new Matrix2D();
    public final Object pivot = new Matrix2D();
    public final Object transform = new Matrix2D();
    public final Object items = new ArrayList();
    public final Object slots = newInstances();
    public final Object vertices = new float[8];
    public final Object texCoords = new float[8];
    public final Object scratchPair = new float[2];
    public final Object transform2 = new Matrix2D();

    /** A label draws at most six texture layers per group. */
    private static cr_2[] newInstances() {
        cr_2[] instances = new cr_2[6];
        for (int i = 0; i < instances.length; i++) {
            instances[i] = new cr_2();
        }
        return instances;
    }

    private static Polyline newPolyline() {
        Polyline polyline = new Polyline();
        polyline.points = new float[0];
        polyline.lengths = new float[0];
        return polyline;
    }
}
