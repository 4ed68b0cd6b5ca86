/*
 * Tests whether a map point, projected to screen space, touches a triangle drawn with a stroke
 * width. The constructor projects the origin once to fill cPos, then derives a screen quad and
 * square bounds of the given radius around it. hitsTriangle re-transforms the origin through the
 * transformer and a FloatCache, projects it, and rejects it with an expanded bounding box. If it
 * passes that box, it is accepted when it lies near any edge or inside the triangle. The matrix
 * array is scratch space shared by the constructor and hitsTriangle: slots 0 and 1 hold the
 * projected point, and slots 4, 5 and 7 hold intermediate clip values.
 */
package app.animation;

import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.pk.d0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import camera.AppContext;
import app.camera.MapCamera;
import app.camera.MapGeometry;
import geometry.FloatBounds;
import hints.LabelHint;
import transform.FloatCache;
import nav.actions.NavigationHelper;

public class TriangleHitTester
{
    /**
     * Screen position of the origin at construction, or (0, 0) when projection failed.
     */
    public final float[] cPos;
    public final d0_2 cPosEnv;
    public final MapCamera camera;
    public final FloatBounds glBounds;
    public final LabelHint markerLabel;
    public final float[] matrix;
    public final n0_2 origin;
    public final float radius;
    public final float[] tmpVec;
    public final NavigationHelper transformer;
    
    public TriangleHitTester(final n0_2 point, final float radius, final MapCamera mapCamera) {
        this.cPos = new float[2];
        this.transformer = new NavigationHelper(2);
        this.matrix = new float[8];
        this.tmpVec = new float[6];
        // Constructed and discarded.
        new d0_2(new n0_2[] { new n0_2(0, 0), new n0_2(0, 0), new n0_2(0, 0), new n0_2(0, 0) });
        this.markerLabel = new LabelHint();
        // A failed projection falls back to (0, 0), so cPos, cPosEnv and glBounds are still built,
        // centred on the screen origin.
        if (!MapGeometry.projectPoint(mapCamera, point, this.matrix, true)) {
            final float[] matrix = this.matrix;
            matrix[1] = (matrix[0] = 0.0f);
        }
        final float[] cPos = this.cPos;
        final float centerX = this.matrix[0];
        cPos[0] = centerX;
        final float[] cPos2 = this.cPos;
        final float centerY = this.matrix[1];
        cPos2[1] = centerY;
        this.cPosEnv = MapGeometry.screenQuad(mapCamera, centerX - radius, centerX + radius, centerY - radius, centerY + radius, this.matrix);
        // Square of side 2 × radius around cPos; a centre of (100, 50) with radius 8 gives (92,
        // 42, 108, 58).
        this.glBounds = new FloatBounds(this.cPos[0] - radius, this.cPos[1] - radius, this.cPos[0] + radius, this.cPos[1] + radius);
        this.origin = point;
        this.camera = mapCamera;
        this.radius = radius;
    }
    
    /**
     * Finds the closest point on the segment by projecting onto it with t clamped to [0, 1], then
     * compares squared distances to avoid a square root. For segment (0, 0)–(10, 0), point (5, 3),
     * width 4 and margin 1: t = 0.5, the closest point is (5, 0), distance² is 9 and reach is 3,
     * so it returns true.
     */
    public static boolean isPointNearSegmentLine(final float width, float startX, float startY, final float endX, final float endY, final float pointX, final float pointY, final float margin) {
        final float deltaY = endY - startY;
        final float deltaX = endX - startX;
        final float t = ((pointY - startY) * deltaY + (pointX - startX) * deltaX) / (deltaX * deltaX + deltaY * deltaY);
        // A zero-length segment makes t 0/0 = NaN; that case, like t <= 0, keeps the start point
        // as the closest point.
        if (!(t <= 0.0f) && !Float.isNaN(t)) {
            if (t >= 1.0f) {
                startX = endX;
                startY = endY;
            }
            else {
                startX += deltaX * t;
                startY += t * deltaY;
            }
        }
        final float reach = width / 2.0f + margin;
        final float offsetX = pointX - startX;
        final float offsetY = pointY - startY;
        return offsetY * offsetY + offsetX * offsetX <= reach * reach;
    }
    
    /**
     * array holds the three screen-space vertices as x0, y0, x1, y1, x2, y2; width is the stroke
     * width and margin is extra slack around it.
     */
    public final boolean hitsTriangle(final float[] array, final boolean useMatrix, final float width, final FloatCache floatCache, final float margin) {
        final n0_2 projectPoint = this.transformer.transformPoint(this.origin, floatCache);
        final MapCamera camera = this.camera;
        final float[] matrix = this.matrix;
        if (useMatrix) {
            matrix[0] = projectPoint.a;
            matrix[1] = projectPoint.b;
            // Refreshes the camera matrices so that viewState's x reflects the current camera
            // before it is read.
            camera.updateMatrices();
            final float[] x = ((v_2)camera.viewState.get()).x;
            this.matrix[4] = x[0] * this.matrix[0] + x[4] * this.matrix[1];
            this.matrix[5] = x[1] * this.matrix[0] + x[5] * this.matrix[1];
            this.matrix[7] = x[11] + x[15];
            // With w at or below zero the perspective divide has no valid result, so the point is
            // set to NaN and reported as a miss.
            if (this.matrix[7] <= 0.0f) {
                this.matrix[1] = (this.matrix[0] = Float.NaN);
                return false;
            }
            // The perspective divide leaves the screen coordinates in slots 0 and 1.
            this.matrix[0] = this.matrix[4] * (1.0f / this.matrix[7]);
            this.matrix[1] = this.matrix[5] * (1.0f / this.matrix[7]);
        }
        else if (!MapGeometry.projectPoint(camera, projectPoint, matrix, false)) {
            return false;
        }
        final float screenX = this.matrix[0];
        final float screenY = this.matrix[1];
        // Cheap reject first: the point must lie within the vertices' box, widened on each side by
        // margin plus half the width.
        final float min3 = AppContext.min3(array[0], array[2], array[4]);
        return screenX >= min3 - margin - width * 0.5f && screenX <= AppContext.max3(array[0], array[2], array[4]) + margin + width * 0.5f && screenY >= AppContext.min3(array[1], array[3], array[5]) - margin - width * 0.5f && screenY <= AppContext.max3(array[1], array[3], array[5]) + margin + width * 0.5f && (isPointNearSegmentLine(width, array[0], array[1], array[2], array[3], screenX, screenY, margin) || isPointNearSegmentLine(width, array[2], array[3], array[4], array[5], screenX, screenY, margin) || isPointNearSegmentLine(width, array[4], array[5], array[0], array[1], screenX, screenY, margin) || isInTriangle(array[0], array[1], array[2], array[3], array[4], array[5], screenX, screenY));
    }
    
    /**
     * Barycentric test in doubles: area is twice the signed triangle area, and each weight is
     * scaled the same way. Flipping all signs for a negative area lets either winding order pass,
     * and boundary points count as inside. For (0,0), (4,0), (0,4) and point (1,1): area is 16 and
     * the weights are 8, 4 and 4, all within [0, 16], so it returns true.
     */
    private static boolean isInTriangle(final float x0, final float y0, final float x1, final float y1, final float x2, final float y2, final float pointX, final float pointY) {
        final double startY = y0;
        final double lastX = x2;
        final double lastY = y2;
        final double deltaY12 = y1 - lastY;
        final double deltaX21 = lastX - x1;
        final double deltaX02 = x0 - lastX;
        double area = (startY - lastY) * deltaX21 + deltaY12 * deltaX02;
        final double offsetX = pointX - lastX;
        final double offsetY = pointY - lastY;
        double weight0 = deltaX21 * offsetY + deltaY12 * offsetX;
        double weight1 = deltaX02 * offsetY + (lastY - startY) * offsetX;
        double weight2 = area - weight0 - weight1;
        if (area < 0.0) {
            area = -area;
            weight0 = -weight0;
            weight1 = -weight1;
            weight2 = -weight2;
        }
        return weight0 >= 0.0 && weight0 <= area && weight1 >= 0.0 && weight1 <= area && weight2 >= 0.0 && weight2 <= area;
    }
    
    /**
     * Runs the same barycentric test on the integer world coordinates of the transformed origin
     * against ConfigFactory's three corners. Values are widened to long before multiplying, so the
     * products are not computed in int.
     */
    public final boolean isInTriangle(final FloatCache floatCache) {
        final n0_2 projectPoint = this.transformer.transformPoint(this.origin, floatCache);
        final int x = projectPoint.a;
        final int y = projectPoint.b;
        final long x0 = ConfigFactory.corner0.a;
        final long y0 = ConfigFactory.corner0.b;
        final long x1 = ConfigFactory.corner1.a;
        final long y1 = ConfigFactory.corner1.b;
        final long x2 = ConfigFactory.corner2.a;
        final long y2 = ConfigFactory.corner2.b;
        final long deltaY12 = y1 - y2;
        final long deltaX21 = x2 - x1;
        final long deltaX02 = x0 - x2;
        long area = (y0 - y2) * deltaX21 + deltaY12 * deltaX02;
        final long offsetX = x - x2;
        final long offsetY = y - y2;
        long weight0 = deltaX21 * offsetY + deltaY12 * offsetX;
        long weight1 = deltaX02 * offsetY + (y2 - y0) * offsetX;
        long weight2 = area - weight0 - weight1;
        if (area < 0L) {
            area = -area;
            weight0 = -weight0;
            weight1 = -weight1;
            weight2 = -weight2;
        }
        return weight0 >= 0L && weight0 <= area && weight1 >= 0L && weight1 <= area && weight2 >= 0L && weight2 <= area;
    }
}
