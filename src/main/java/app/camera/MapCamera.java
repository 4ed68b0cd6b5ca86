package app.camera;

import android.opengl.Matrix;

import app.camera2.CameraPosition;
import app.camera2.NormalizedPoint;
import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The map's camera: a camera position seen through a viewport of the given size and density. Each
 * update computes the render state (renderer.v_2) the renderer and hit tests read: eye and target in
 * world units, the visible ground region and the matrix from target-relative world coordinates to
 * pixels; it is published in {@link #viewState}.
 *
 * <p>The world is 2^30 units around; at zoom z one 256-dp tile spans 2^(30 - z) units.
 */
public class MapCamera extends com.google.android.libraries.geo.mapcore.renderer.u_2 {
    /** The render state of the latest update (the same reference as the renderer's e). */
    public final AtomicReference viewState = this.e;

    /** The gesture pivot state labels drawn along paths resolve their offset against. */
    public final ViewState pivotState = new ViewState();

    /** Camera state bits callers test: 2 the camera is active, 4 no tile requests for this camera. */
    public int flags;

    /**
     * The limits positions are clamped to before they are applied (zoom 2..21, tilt up to 65 degrees
     * from zoom 13.5 on, bearing 0..360): MapGeometry.panCamera and CameraFlyAnimator apply them.
     */
    public CameraConstraints constraints = new CameraConstraints(null, 65.0F);

    /** The driver that moves this camera each frame (a transition controller), or null. */
    public CameraListener controller;

    /** Asks the renderer for a frame (the renderer's frame request); null until one is attached. */
    public volatile Runnable renderRequester;

    private CameraPosition position;
    private int width;
    private int height;
    private float density;
    private final float[] inverse = new float[16];
    private final float[] scratch = new float[8];

    public MapCamera(CameraPosition position, int width, int height, float density) {
        this.position = position;
        this.width = width;
        this.height = height;
        this.density = density;
        updateMatrices();
    }

    /** The environment's camera (EnvironmentProvider kind 1): its frame request and its limits. */
    public MapCamera(CameraPosition position, int width, int height, float density, Runnable renderRequester,
            CameraConstraints constraints) {
        this(position, width, height, density);
        this.renderRequester = renderRequester;
        this.constraints = constraints != null ? constraints : this.constraints;
    }

    /** A camera with the same position and viewport as source. */
    public MapCamera(MapCamera source) {
        this(source.position, source.width, source.height, source.density);
        this.flags = source.flags;
        this.constraints = source.constraints;
    }

    @Override
    public int A() {
        return width;
    }

    @Override
    public int B() {
        return height;
    }

    @Override
    public float C() {
        return density;
    }

    /** The camera's position (getPosition; a label request takes its scale). */
    public CameraPosition position() {
        return position;
    }

    /** The direction the camera looks in, degrees clockwise from north (its position's bearing). */
    public float heading() {
        return position.bearing;
    }

    public CameraPosition getPosition() {
        return position;
    }

    /** The zoom the camera is focused at (its position's zoom); tile selection scales offsets by it. */
    public float getFocus() {
        return position.zoom;
    }

    /** Moves the camera and recomputes its render state. */
    public void setPosition(CameraPosition position) {
        this.position = position;
        updateMatrices();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Display density: pixels per density-independent pixel. */
    public float getScale() {
        return density;
    }

    public float getFieldOfView() {
        return D();
    }

    /** The latest render state. */
    public v_2 getRenderState() {
        return (v_2) viewState.get();
    }

    /** The target's x in world units. */
    public int getOriginX() {
        return getRenderState().h;
    }

    /** Sets out to the target point in world units and returns it. */
    public n0_2 getOrigin(n0_2 out) {
        v_2 state = getRenderState();
        out.T(state.h, state.i);
        return out;
    }

    /** The target point in world units. */
    public n0_2 getCenter() {
        return getOrigin(new n0_2(0, 0));
    }

    /**
     * The distance from the eye to a ground point, in world units: its depth along the view
     * direction when {@code alongView} (what perspective size goes by), else the straight-line
     * distance.
     */
    public float getDistance(n0_2 point, boolean alongView) {
        v_2 state = getRenderState();
        double dx = point.a - state.k;
        double dy = point.b - state.l;
        double dz = state.j - state.m;
        if (!alongView) {
            return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
        }
        double tx = state.h - state.k;
        double ty = state.i - state.l;
        double tz = state.j - state.m;
        return (float) ((dx * tx + dy * ty + dz * tz) / state.q);
    }

    /** World units one pixel spans at a ground point (see {@link #getDistance}). */
    public float getUnitsPerPixelAt(n0_2 point, boolean alongView) {
        v_2 state = getRenderState();
        return getDistance(point, alongView) / (state.r * state.c);
    }

    /** World units one pixel spans at the target. */
    public float getUnitsPerPixel() {
        v_2 state = getRenderState();
        return state.q / (state.r * state.c);
    }

    /** The inverse of the render state's matrix: pixels (with depth) back to target-relative world. */
    public float[] getInverseMatrix() {
        Matrix.invertM(inverse, 0, getRenderState().x, 0);
        return inverse;
    }

    /**
     * Computes the render state for the current position and viewport and publishes it: the eye
     * looks at the target from distance q along the tilted, rotated forward direction, and the
     * target is drawn at the pixel the position's look-ahead anchor names.
     */
    public void updateMatrices() {
        CameraPosition position = this.position;
        int w = Math.max(width, 1);
        int h = Math.max(height, 1);
        float scale = density > 0.0f ? density : 1.0f;
        n0_2 target = position.targetCoordinates;
        int targetX = target.a;
        int targetY = target.b;
        int targetZ = (int) (position.targetAltitude * position.targetAltitudeStrength);
        float focal = (float) (0.5d / Math.tan(Math.toRadians(D()) / 2.0d));
        double span = Math.pow(2.0d, 30.0d - position.zoom) * h / (scale * CameraPosition.TILE_SIZE);
        float distance = (float) (focal * span);
        double tilt = Math.toRadians(position.tilt);
        double yaw = Math.toRadians(90.0d - position.bearing);
        double fx = Math.cos(yaw) * Math.sin(tilt);
        double fy = Math.sin(yaw) * Math.sin(tilt);
        double fz = -Math.cos(tilt);
        double rx = Math.sin(yaw);
        double ry = -Math.cos(yaw);
        double ux = ry * fz;
        double uy = -rx * fz;
        double uz = rx * fy - ry * fx;
        int eyeX = (int) Math.round(targetX - fx * distance);
        int eyeY = (int) Math.round(targetY - fy * distance);
        int eyeZ = (int) Math.round(targetZ - fz * distance);
        NormalizedPoint anchor = position.lookAhead;
        float ax = anchor != null ? anchor.x : 0.0f;
        float ay = anchor != null ? anchor.y : 0.0f;
        double targetPx = (ax + 1.0d) / 2.0d * w;
        double targetPy = (ay + 1.0d) / 2.0d * h;
        double focalPx = focal * h;
        // Rows: screen x times depth, screen y times depth, the target's depth, depth; columns take the
        // target-relative point (x, y, z, 1). Screen y grows downwards.
        float[] m = new float[16];
        setRow(m, 0, focalPx * rx + targetPx * fx, focalPx * ry + targetPx * fy, targetPx * fz, targetPx * distance);
        setRow(m, 1, -focalPx * ux + targetPy * fx, -focalPx * uy + targetPy * fy, -focalPx * uz + targetPy * fz, targetPy * distance);
        setRow(m, 2, 0.0d, 0.0d, 0.0d, distance);
        setRow(m, 3, fx, fy, fz, distance);
        // Far enough that the horizon region stays bounded: 8 times the eye's distance.
        float far = distance * 8.0f;
        com.google.android.libraries.navigation.internal.pk.u_2 region =
                new com.google.android.libraries.navigation.internal.pk.u_2(
                        new n0_2[] {new n0_2(0, 0), new n0_2(0, 0), new n0_2(0, 0), new n0_2(0, 0)});
        H(position, targetX, targetY, eyeX, eyeY, eyeZ, w, h, focal, position.tilt, far, region, scratch);
        float minZoom = (float) Math.max(0.0d, Math.log(h / (scale * CameraPosition.TILE_SIZE)) / Math.log(2.0d));
        viewState.set(new v_2(position, width, height, density, targetX, targetY, targetZ, eyeX, eyeY, eyeZ,
                distance, focal, minZoom, region, m, far));
    }

    private static void setRow(float[] m, int row, double x, double y, double z, double t) {
        m[row] = (float) x;
        m[4 + row] = (float) y;
        m[8 + row] = (float) z;
        m[12 + row] = (float) t;
    }

    /** Asks for a frame, so that the controller's next step is drawn. */
    public void requestRender() {
        Runnable requester = this.renderRequester;
        if (requester != null) {
            requester.run();
        }
    }
}
