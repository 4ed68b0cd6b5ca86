/*
 * Wraps a MapCamera engine and converts between the app.camera5 and app.camera2 CameraPosition
 * types on the way in and out. Point conversions hand the engine to MapGeometry in both
 * directions. computeVisibleBounds does not ask the engine for matrices: it rebuilds a screen,
 * perspective and look-at transform from the position snapshot plus the engine's viewport values,
 * inverts it, and unprojects four screen points into a world quad. Constructors differ in whether
 * the engine is shared (kind 1) or copied, and kind also selects the toString form.
 */
package app.camera3;

import android.opengl.Matrix;

import app.camera.MapCamera;
import app.camera.MapGeometry;
import app.camera5.NormalizedPoint;
import app.channel.TaggedHolder;
import app.common2.CommonUtils;
import app.core3.Preconditions;

import com.google.android.libraries.geo.mapcore.renderer.u_2;
import com.google.android.libraries.navigation.internal.pk.g0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;

import app.math.InflaterHelper;

import navigation.callout.AnchorCache;

/**
 * Snapshot camera — the boundary surface.
 *
 * <p>Wraps an engine {@link MapCamera} and exposes:
 *
 * <ul>
 *   <li>value-type conversion: {@link #toCameraState} and {@link #withCameraState};
 *   <li>coordinate-space conversion using the wrapped engine as source of truth: {@link
 *       #toScreenPoint} (world->screen projection) and {@link #screenToWorld} (screen->world
 *       unprojection);
 *   <li>projection helpers: {@link #computeVisibleBounds} (world-space visible region).
 * </ul>
 */
public final class Camera {

    /**
     * Constructors that take a position set 0; only the (MapCamera, int) constructor sets another
     * value, and only kind 1 shares the caller's camera and gives the helper toString.
     */
    public final int kind;
    public final MapCamera engine;

    /** Build from the boundary value type plus the current viewport dimensions. */
    public Camera(app.camera5.CameraPosition position, int viewportWidth, int viewportHeight, float scale) {
        this.kind = 0;
        this.engine = new MapCamera(app.camera2.CameraPosition.fromCameraPosition(position), viewportWidth, viewportHeight, scale);
    }

    /** Returns the current snapshot as a typed boundary {@link app.camera5.CameraPosition}. */
    public app.camera5.CameraPosition toCameraState() {
        return app.camera2.CameraPosition.toCameraPosition(engine.getPosition());
    }

    /**
     * Converts a world-space point to a screen-space point using the wrapped camera, or returns
     * null if the point cannot be projected.
     */
    public r_2 toScreenPoint(n0_2 point) {
        // Only the first two slots are read back, as screen x and y.
        float[] screen = new float[8];
        // A false result means the point could not be projected, and the caller gets null instead
        // of a point.
        boolean result = MapGeometry.projectPoint(engine, point, screen, true);
        if (result) {
            return new r_2(screen[0], screen[1]);
        }
        return null;
    }

    /**
     * Converts screen-space coordinates to a world-space point using the wrapped camera.
     * Delegates to {@link MapGeometry#screenToWorldPoint}.
     */
    public g0_2 screenToWorld(float screenX, float screenY) {
        float[] scratch = new float[8];
        n0_2 p = MapGeometry.screenToWorldPoint(engine, screenX, screenY, scratch);
        // A null from the unprojection passes straight through rather than being wrapped.
        if (p != null) {
            return new g0_2(p);
        } else {
            return null;
        }
    }

    /**
     * Computes the world-space quad seen on screen, from the bottom screen edge up to an edge
     * limited by the horizon. All corners are reset to the origin if any of them cannot be
     * unprojected.
     */
    public TaggedHolder computeVisibleBounds() {
        // The quad is derived from this snapshot, so it uses the same values that toCameraState
        // reports.
        app.camera5.CameraPosition cameraState = toCameraState();
        NormalizedPoint anchor = cameraState.anchor;
        u_2 renderer = this.engine;

        int viewportWidth = renderer.A();
        int viewportHeight = renderer.B();
        float viewportDensity = renderer.C();
        renderer.D();

        double fov = u_2.FIELD_OF_VIEW_DEGREES;
        // Distance at which a plane one unit high fills the field of view; for an example 30°
        // field, 0.5 / tan(15°) ≈ 1.866.
        double focalLength = 0.5 / Math.tan(fov * 0.017453292519943295 * 0.5);

        float cameraYaw = cameraState.bearing;
        float cameraPitch = cameraState.tilt;

        // Viewing direction from tilt and bearing.
        double pitchRad = cameraPitch * 0.017453292519943295;
        double sinPitch = Math.sin(pitchRad);
        // Bearing runs clockwise from north, and this turns it into an angle counterclockwise from
        // +X: bearing 0 gives 90° and a forward vector along +Y, bearing 90 gives 0° and +X; tilt
        // 0 gives forward (0, 0, -1), straight down.
        double yawRad = (90.0 - cameraYaw) * 0.017453292519943295;
        double forwardX = Math.cos(yawRad) * sinPitch;
        double forwardY = Math.sin(yawRad) * sinPitch;
        double forwardZ = -Math.cos(pitchRad);

        double cotHalfFov = 1.0 / Math.tan(fov * 0.5 * 0.017453292519943295);
        double anchorAngle = Math.atan2(anchor.normalizedY, cotHalfFov);
        // Law of sines on the triangle formed by the anchor ray and the tilted ground; the
        // denominator reduces to cos(pitch - anchorAngle), and an anchor y of 0 gives a shift of
        // 0, so the center stays on the target.
        double anchorShift = Math.sin(anchorAngle) / Math.sin(3.141592653589793 - (1.5707963267948966 - pitchRad) - anchorAngle);

        float zoom = cameraState.zoom;
        float screenHeight = viewportHeight;
        // World units spanned by the full screen height, 2^(30 - zoom) per 256 density pixels;
        // zoom 20, height 1024 and density 2 give 1024 × 1024 / 512 = 2048.
        double worldPerPixel = Math.pow(2.0, 30.0F - zoom) * (screenHeight / (viewportDensity * 256.0F));

        // Eye position in world coordinates.
        n0_2 targetPoint = n0_2.E(cameraState.target);
        double targetX = targetPoint.a;
        double bearingRad = cameraYaw * 0.017453292F;
        float sinBearing = (float) Math.sin(bearingRad);
        double targetY = targetPoint.b;
        float cosBearing = (float) Math.cos(bearingRad);
        int targetZ = targetPoint.c;
        float focal = (float) focalLength;
        float cameraDistance = (float) (focal * worldPerPixel);
        // Capped at 2.1474835E9 and negated, so multiplying by the forward vector moves the eye
        // backward from the center; with tilt 0 this puts the eye directly above the target.
        double clampedDistance = -(cameraDistance > 2.1474835E09F ? 2.1474835E09F : cameraDistance);
        double centerShift = worldPerPixel * 0.5 * cotHalfFov * anchorShift;
        double centerY = centerShift * cosBearing + targetY;
        // The shift follows the bearing: sin to X and cos to Y, so bearing 0 moves the center
        // along +Y.
        int centerXInt = (int) (sinBearing * centerShift + targetX);
        long eyeX = Math.round(forwardX * clampedDistance) + centerXInt;
        int centerYInt = (int) centerY;
        long eyeY = Math.round(clampedDistance * forwardY) + centerYInt;
        // Z comes from the target, since the anchor shift moves the center only horizontally.
        int eyeZ = (int) (Math.round(clampedDistance * forwardZ) + targetZ);
        float eyeHeight = eyeZ;
        float inverseHeight = 1.0F / eyeHeight;
        // An eye below z = 0 gives a negative value and fails this check; an eye exactly at 0
        // gives +Infinity and passes.
        Preconditions.checkArgument(inverseHeight >= 0.0F);

        // Clip space to screen pixels.
        float[] screenMatrix = new float[16];
        Matrix.setIdentityM(screenMatrix, 0);
        float screenWidth = viewportWidth;
        float halfWidth = screenMatrix[0] = screenWidth * 0.5F;
        float halfHeight = screenHeight * 0.5F;
        // Flips y so clip (-1, 1) lands on pixel (0, 0) and clip (1, -1) on (width, height).
        screenMatrix[5] = -halfHeight;
        screenMatrix[10] = 1.0F;
        screenMatrix[15] = 1.0F;
        screenMatrix[12] = halfWidth;
        screenMatrix[13] = halfHeight;

        // Off-center perspective projection.
        float aspect;
        // Guards the division below against a zero height.
        if (viewportHeight == 0) {
            aspect = 1.0F;
        } else {
            aspect = screenWidth / screenHeight;
        }
        float anchorX = anchor.normalizedX;
        float top = (float) Math.tan(Math.toRadians(fov) / 2.0) * 0.1F;
        // The near plane is 0.1, and anchorX shifts the frustum sideways: anchorX 0 gives
        // symmetric ±top·aspect, while 0.5 gives right 0.5·top·aspect and left -1.5·top·aspect.
        float right = top * aspect * (1.0F - anchorX);
        float bottom = -top;
        float left = aspect * bottom * (anchorX + 1.0F);
        float width = right - left;
        float height = top - bottom;
        // Column-major, as android.opengl.Matrix expects; 0.2 is twice the near distance, and the
        // (right + left) and (top + bottom) terms in the third column carry the off-center skew.
        float[] projection = {0.2F / width, 0.0F, 0.0F, 0.0F, 0.0F, 0.2F / height, 0.0F, 0.0F, (right + left) / width, (top + bottom) / height,
                -1.0100503F, -1.0F, 0.0F, 0.0F, -0.20100503F, 0.0F};

        float cosYaw = (float) Math.cos(yawRad);
        float sinYaw = (float) Math.sin(yawRad);
        g0_2 upVector;
        if (cameraPitch == 0.0F) {
            int roundedX = Math.round(cosYaw * 65536.0F);
            int roundedY = Math.round(sinYaw * 65536.0F);
            upVector = new g0_2(roundedX, roundedY);
        } else {
            float cosPitch = (float) Math.cos(pitchRad);
            int roundedX = Math.round(cosYaw * cosPitch * 65536.0F);
            int roundedY = Math.round(cosPitch * sinYaw * 65536.0F);
            int roundedZ = Math.round((float) (Math.sin(pitchRad) * 65536.0));
            upVector = new g0_2(roundedX, roundedY, roundedZ);
        }

        // Look-at view matrix.
        int eyeYInt = (int) eyeY;
        int eyeXInt = (int) eyeX;
        float lookX = -((eyeXInt - centerXInt) * inverseHeight);
        float lookY = -((eyeYInt - centerYInt) * inverseHeight);
        float lookZ = -((eyeZ - targetZ) * inverseHeight);
        float inverseLookLength = 1.0F / InflaterHelper.length(lookX, lookY, lookZ);
        float dirX = lookX * inverseLookLength;
        float dirY = lookY * inverseLookLength;
        float dirZ = inverseLookLength * lookZ;
        float upY = upVector.b;
        float upX = upVector.a;
        float upZ = upVector.c;
        // Side vector is dir × up, as in a standard look-at.
        float rawSideX = upZ * dirY - upY * dirZ;
        float rawSideY = upX * dirZ - dirX * upZ;
        float rawSideZ = dirX * upY - dirY * upX;
        float inverseSideLength = 1.0F / InflaterHelper.length(rawSideX, rawSideY, rawSideZ);
        float sideX = rawSideX * inverseSideLength;
        float sideZ = rawSideZ * inverseSideLength;
        float sideY = rawSideY * inverseSideLength;
        // Rows are side, the recomputed up (side × dir) and -dir, laid out column-major in the
        // same form setLookAtM produces.
        float[] viewMatrix = {sideX, sideY * dirZ - sideZ * dirY, -dirX, 0.0F, sideY, sideZ * dirX - sideX * dirZ, -dirY, 0.0F, sideZ,
                dirY * sideX - dirX * sideY, -dirZ, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
        Matrix.translateM(viewMatrix, 0, lookX, lookY, lookZ);
        InflaterHelper.multiply(new float[16], projection, viewMatrix);

        float[] screenProjection = new float[16];
        float[] screenViewProjection = new float[16];
        InflaterHelper.multiply(screenProjection, screenMatrix, projection);
        // Composes screen × projection × view, so the inverse maps screen pixels back through all
        // three.
        InflaterHelper.multiply(screenViewProjection, screenProjection, viewMatrix);
        for (int index = 12; index < 16; index++) {
            screenViewProjection[index] *= eyeHeight;
        }
        float[] inverse = new float[16];
        Matrix.invertM(inverse, 0, screenViewProjection, 0);

        n0_2[] cornerPoints = {new n0_2(0), new n0_2(0), new n0_2(0), new n0_2(0)};
        com.google.android.libraries.navigation.internal.pk.u_2 quad = new com.google.android.libraries.navigation.internal.pk.u_2(cornerPoints);

        // reused array for unprojection calls
        float[] scratch = new float[8];

        // Upper screen edge, kept below the horizon.
        float horizonY = (float) Math.ceil(viewportHeight * 0.5
                - screenHeight * focal * (float) Math.tan((Math.min(Math.min(15.0F + cameraPitch, 82.5F), 90.0F) - cameraPitch) * 0.017453292F));

        n0_2[] corners = quad.b;
        // Corners go bottom-left, bottom-right, upper-right, upper-left, so the quad winds around
        // the visible region.
        boolean p0Valid = CommonUtils.projectPoint(0.0F, screenHeight, centerXInt, centerYInt, eyeXInt, eyeYInt, eyeZ, inverse, corners[0], scratch);
        boolean p1Valid = CommonUtils.projectPoint(screenWidth, screenHeight, centerXInt, centerYInt, eyeXInt, eyeYInt, eyeZ, inverse, corners[1], scratch);
        boolean p2Valid = CommonUtils.projectPoint(screenWidth, horizonY, centerXInt, centerYInt, eyeXInt, eyeYInt, eyeZ, inverse, corners[2], scratch);
        boolean p3Valid = CommonUtils.projectPoint(0.0F, horizonY, centerXInt, centerYInt, eyeXInt, eyeYInt, eyeZ, inverse, corners[3], scratch);

        // A single failed corner discards all four, never leaving a partial quad.
        if (!p0Valid || !p1Valid || !p2Valid || !p3Valid) {
            corners[0].T(0, 0);
            corners[1].T(0, 0);
            corners[2].T(0, 0);
            corners[3].T(0, 0);

            quad.g();
        }

        quad.g();

        return new TaggedHolder(quad);
    }

    /**
     * Produces a new Camera with the given value applied, while preserving the current viewport
     * state held by this instance.
     */
    public Camera withCameraState(app.camera5.CameraPosition position) {
        // Copies this engine, so the viewport it holds carries over while only the position
        // changes.
        return new Camera(this.engine, position);
    }

    @Override
    public String toString() {
        // Every kind except 1 falls back to Object's identity string.
        switch (kind) {
            case 1:
                {
                    AnchorCache helper = Preconditions.toStringHelper(this);
                    helper.add("camera", engine);
                    return helper.toString();
                }
            default:
                return super.toString();
        }
    }

    /** Kind 1 wraps the given camera itself; any other kind wraps a copy of it. */
    public Camera(MapCamera engine, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.engine = engine;
                return;
            default:
                this.engine = new MapCamera(engine);
                return;
        }
    }

    /** Copies the given camera and applies the given position to the copy. */
    public Camera(MapCamera engine, app.camera5.CameraPosition position) {
        this.kind = 0;
        this.engine = new MapCamera(engine);
        this.engine.setPosition(app.camera2.CameraPosition.fromCameraPosition(position));
    }
}
