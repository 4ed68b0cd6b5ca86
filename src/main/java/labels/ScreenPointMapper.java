/*
 * Maps local coordinates (x, y) to screen coordinates through an affine frame: a base plus x times
 * one axis plus y times another. The mode field picks the frame, and the constructor and reset set
 * mode 1, under which mapPoint returns false. Static scratch objects hold intermediate results, so
 * calls on any instances must not run at the same time.
 */
package labels;

import app.camera.MapCamera;
import app.camera.MapGeometry;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;

public final class ScreenPointMapper {
    public static final n0_2 scratchPoint = new n0_2(0);
    public static final float[] scratchCoords = new float[8];
    public int mode;
    public final n0_2 origin;
    public final r_2 primaryAxis;
    public final r_2 secondaryAxis;
    public final r_2 tertiaryAxis;

    public ScreenPointMapper() {
        this.mode = 1;
        this.origin = new n0_2(0);
        this.primaryAxis = new r_2();
        this.secondaryAxis = new r_2();
        this.tertiaryAxis = new r_2();
    }

    public final void reset() {
        this.mode = 1;
    }

    // Mode 2 projects a Mercator point through the camera, mode 3 maps linearly in screen space;
    // any other mode maps nothing.
    public final boolean mapPoint(MapCamera mapCamera, float x, float y, r_2 out) {
        float baseX;
        float baseY;
        int currentMode = this.mode;
        int modeIndex = currentMode - 1;
        if (currentMode != 0) {
            r_2 secondaryAxis;
            r_2 tertiaryAxis;
            if (modeIndex == 1) {
                n0_2 mercatorPoint = this.origin;
                baseX = mercatorPoint.a;
                baseY = mercatorPoint.b;
                secondaryAxis = this.secondaryAxis;
                tertiaryAxis = this.tertiaryAxis;
                mercatorPoint = scratchPoint;
                // The world point is origin + x*secondary + y*tertiary, truncated to int; for
                // example origin (100, 200), axes (2, 0) and (0, 3), x 1.5 and y 1 give (103,
                // 203).
                mercatorPoint.T((int)((baseX + (x * secondaryAxis.a)) + (y * tertiaryAxis.a)), (int)(baseY + secondaryAxis.b * x + tertiaryAxis.b * y));
                // mapPoint returns projectPoint's result, and out is filled from scratchCoords
                // either way.
                boolean projectPoint = MapGeometry.projectPoint(mapCamera, mercatorPoint, ScreenPointMapper.scratchCoords, true);
                out.a = ScreenPointMapper.scratchCoords[0];
                out.b = ScreenPointMapper.scratchCoords[1];
                return projectPoint;
            } else if (modeIndex == 2) {
                // Here primaryAxis is the base point and the sum stays in screen space; for
                // example base (10, 20), axes (1, 0) and (0, 2), x 3 and y 4 give (13, 28).
                r_2 basePoint = this.primaryAxis;
                baseX = (out.a = basePoint.a);
                baseY = (out.b = basePoint.b);
                secondaryAxis = this.secondaryAxis;
                baseX = (out.a = baseX + x * secondaryAxis.a);
                baseY = (out.b = baseY + x * secondaryAxis.b);
                tertiaryAxis = this.tertiaryAxis;
                out.a = baseX + y * tertiaryAxis.a;
                out.b = baseY + y * tertiaryAxis.b;
                return true;
            }
            return false;
        }
        // Mode 0 ends here: throwing null raises a NullPointerException.
        throw null;
    }
}
