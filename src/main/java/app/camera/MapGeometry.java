/*
 * Static geometry helpers that convert between screen pixels, integer world coordinates and camera
 * positions for a map camera. The screen-to-world methods run a pixel through the camera's inverse
 * matrix and then scale the result away from the view origin by its depth. The world-to-screen
 * methods offset a point by the camera origin, multiply it by the matrix in the camera's shared
 * viewState and divide by w. reprojectCamera moves a position's target by a pixel offset;
 * panCamera and zoomAboutPoint apply it, change the zoom, then apply the opposite offset.
 * fitToVisible zooms out, and lowers tilt, until a target lies inside the world quad under a
 * screen rectangle.
 */
package app.camera;

import android.graphics.Rect;

import app.camera2.CameraPosition;
import app.camera2.CameraPositionBuilder;
import app.camera2.NormalizedPoint;
import app.camera3.Camera;
import app.core3.Preconditions;
import app.plugin2.PlatformBridge;
import helpers.InflaterHelper;
import com.google.android.libraries.geo.mapcore.renderer.u_2;
import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.pk.d0_2;
import com.google.android.libraries.navigation.internal.pk.g0_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;

import java.util.concurrent.atomic.AtomicReference;

public abstract class MapGeometry {
    /**
     * Multiplying a natural log by 1/ln 2 gives its base-2 log, so a scale ratio becomes a zoom
     * delta of one level per doubling (ratio 4 gives 2).
     */
    public static final float INV_LN2 = (float) (1.0d / Math.log(2.0d));

    /**
     * Returns 1/t, where t is the fraction of the way from dst1 to dst2 at which the line through
     * src1 and src2 is crossed. It uses the normal (src1.y - src2.y, src2.x - src1.x) of that
     * line. Example: src1 (10,0), src2 (10,5), dst1 (0,0), dst2 (20,0) gives t = 10/20 = 0.5 and
     * returns 2. If the two lines are parallel, the denominator is 0 and the result is 0, or NaN
     * when the numerator is 0 as well.
     */
    public static float inverseSlope(n0_2 src1, n0_2 src2, n0_2 dst1, n0_2 dst2) {
        int src1Y = src1.b;
        int sdy = src1Y - src2.b;
        int src2X = src2.a;
        int src1X = src1.a;
        int dst1X = dst1.a;
        int dst1Y = dst1.b;
        int dodx = dst2.a - dst1X;
        int dodz = dst2.b - dst1Y;
        long srcDy = sdy;
        long srcDx = src2X - src1X;
        return 1.0f / (float) ((double) ((src1Y - dst1Y) * srcDx + (src1X - dst1X) * srcDy) / (dodz * srcDx + dodx * srcDy));
    }

    /**
     * Maps the four screen corners of the rectangle to world points and returns null if any corner
     * has no world point. The corners are stored as bottom-left, bottom-right, top-right,
     * top-left. fitToVisible picks its edges by these indices: left 0 and 3, right 1 and 2, top 2
     * and 3, bottom 0 and 1.
     */
    public static d0_2 cornerQuad(Camera camera, float x1, float x2, float y1, float y2) {
        g0_2 topLeft = camera.screenToWorld(x1, y1);
        g0_2 topRight = camera.screenToWorld(x2, y1);
        g0_2 bottomRight = camera.screenToWorld(x2, y2);
        g0_2 bottomLeft = camera.screenToWorld(x1, y2);
        if (topLeft == null || topRight == null || bottomRight == null || bottomLeft == null) {
            return null;
        }
        n0_2 pointBl = bottomLeft.a();
        n0_2 pointBr = bottomRight.a();
        n0_2 pointTl = topLeft.a();
        n0_2 pointTr = topRight.a();
        return new d0_2(new n0_2[]{pointBl, pointBr, pointTr, pointTl});
    }

    /**
     * Scale is viewportHeight / (fov * TILE_SIZE) times 2^(30 - zoom), so each zoom level lower
     * doubles it. Zoom 30 uses factor 1 and zoom 28 uses factor 4.
     */
    public static float zoomToScale(float zoom, float fov, int viewportHeight) {
        float halfHeight = ((float) viewportHeight) / (fov * CameraPosition.TILE_SIZE);
        double scale = Math.pow(2.0d, 30.0f - zoom);
        return halfHeight * ((float) scale);
    }

    /** World units one screen pixel spans at the camera's target. */
    public static float worldUnitsPerPixel(Camera camera) {
        return camera.engine.getUnitsPerPixel();
    }

    /**
     * Ratio of the camera's units per pixel to the units per pixel at point. With zero tilt every
     * pixel is treated alike, and 1 is returned without querying the camera.
     */
    public static float pixelScale(MapCamera camera, n0_2 point) {
        float slope = camera.getPosition().tilt;
        if (slope == 0.0f) {
            return 1.0f;
        }
        float unitsPerPixel = camera.getUnitsPerPixel();
        float pixelDist = camera.getUnitsPerPixelAt(point, true);
        return unitsPerPixel / pixelDist;
    }

    /**
     * Returns position with its target moved by the ground distance of (dx, dy) screen pixels.
     * Zoom, tilt, bearing, lookAhead and the two altitude fields are kept. The size of a pixel
     * comes from position.zoom. The directions, however, come from the tilt and bearing of
     * camera.getPosition(), so callers that change the camera must do so before calling.
     */
    public static CameraPosition reprojectCamera(MapCamera camera, CameraPosition position, float dx, float dy) {
        float zoom = position.zoom;
        n0_2 center = position.targetCoordinates;
        camera.D();
        int halfHeight = camera.B();
        float fov = camera.C();
        float screenScale = zoomToScale(zoom, fov, halfHeight);
        // Half the field of view in radians. 0.5 / tan of it is the focal length of a viewport one
        // unit high, which turns the zoom scale into units per pixel.
        double radians = u_2.FIELD_OF_VIEW_DEGREES * 0.017453292519943295d * 0.5d;
        float unitsPerPixel = scaleToUnits(camera, ((float) (0.5d / Math.tan(radians))) * screenScale);
        CameraPosition currentPosition = camera.getPosition();
        float slope2 = currentPosition.tilt;
        float speed = currentPosition.bearing;
        float horizontalShift = dx * unitsPerPixel;
        // Screen y grows downward, so a positive dy moves the target the opposite way along the
        // vertical direction.
        float verticalShift = -dy * unitsPerPixel;
        double tiltRadians = slope2 * 0.017453292519943295d;
        float cosTilt = (float) Math.cos(tiltRadians);
        MercatorDirection:
        {
        }
        // Unit vector for screen-right in world space, with a length of 65536. At bearing 0 it is
        // (65536, 0), and at bearing 90 it is (0, -65536).
        n0_2 direction = angleToPoint(90.0f + speed);
        int directionX = direction.a;
        int directionY = direction.b;
        // Angle for the screen-up direction. (cos(90 - bearing), sin(90 - bearing)) equals (sin
        // bearing, cos bearing), which is perpendicular to the screen-right vector.
        double dir = (90.0d - speed) * 0.017453292519943295d;
        float cosA = (float) Math.cos(dir);
        float sinA = (float) Math.sin(dir);
        g0_2 verticalVector;
        // Without tilt the vertical vector is flat. With tilt its x and y shrink by cos tilt, and
        // it gains a z of sin tilt, all scaled by 65536 and rounded.
        if (slope2 == 0.0f) {
            int vx = Math.round(cosA * 65536.0f);
            int vy = Math.round(sinA * 65536.0f);
            verticalVector = new g0_2(vx, vy);
        } else {
            float cosVal = (float) Math.cos(tiltRadians);
            int vx = Math.round(cosA * cosVal * 65536.0f);
            int vy = Math.round(sinA * cosVal * 65536.0f);
            int vz = Math.round((float) Math.sin(tiltRadians) * 65536.0f);
            verticalVector = new g0_2(vx, vy, vz);
        }
        // Dividing by cos tilt lengthens the ground distance covered by a vertical pixel. At 60
        // degrees of tilt, cos is 0.5, so 10 units on screen become 20 on the ground. The lengths
        // below use only x and y, so each shift applies along a normalized flat direction.
        float vscale = verticalShift / cosTilt;
        float dirX = directionX;
        float dirY = directionY;
        float dirZ = 0;
        float length = (float) Math.sqrt(dirZ * dirZ + (dirY * dirY + dirX * dirX));
        float vecX = verticalVector.a;
        float vecY = verticalVector.b;
        float vecZ = 0;
        float verticalLen = (float) Math.sqrt(vecZ * vecZ + (vecY * vecY + vecX * vecX));
        // Adds the horizontal shift along the normalized screen-right direction and truncates to
        // int world units.
        int adjustedX = center.a + (int) (dirX * horizontalShift / length);
        int adjustedY = center.b + (int) (dirY * horizontalShift / length);
        float latDeg = position.targetAltitude;
        float lngDeg = position.targetAltitudeStrength;
        float zoomVal = position.zoom;
        float tilt = position.tilt;
        float bearing = position.bearing;
        NormalizedPoint detailFactor = position.lookAhead;
        // The shifted world y is converted to latitude by n0_2.J, and the shifted world x is
        // converted inline just below.
        double latitude = n0_2.J(adjustedY + (int) (vecY * vscale / verticalLen));
        // world x units to degrees, wrapped into [-180, 180]
        double longitude = (adjustedX + (int) (vecX * vscale / verticalLen)) * 5.8516723170686385e-09d * 57.29577951308232d;
        // Wraps by whole turns. 190 becomes -170 and -200 becomes 160.
        while (longitude > 180.0d) {
            longitude += -360.0d;
        }
        while (longitude < -180.0d) {
            longitude += 360.0d;
        }
        h0_2 latLng = new h0_2(latitude, longitude);
        // Only the target changes. The other fields are copied from the input position, not from
        // the camera.
        return new CameraPosition(latLng, zoomVal, tilt, bearing, detailFactor, latDeg, lngDeg);
    }

    /**
     * Returns (sin, cos) of the angle scaled by 65536 and rounded. 0 degrees gives (0, 65536), and
     * 90 degrees gives (65536, 0).
     */
    public static n0_2 angleToPoint(float angleDegrees) {
        double radians = angleDegrees * 0.017453292519943295d;
        int x = Math.round((float) (Math.sin(radians) * 65536.0d));
        int y = Math.round((float) (Math.cos(radians) * 65536.0d));
        return new n0_2(x, y);
    }

    /**
     * Moves the camera so that the map point under screen pixel (targetY, currentZ) stays there
     * while the zoom becomes positionZ. The anchor pixel comes from lookAhead mapped from [-1, 1]
     * onto the view. For example, lookAhead.x 0 on a 1000-pixel width gives anchor x 500. The
     * method also sets the camera's position as a side effect.
     */
    public static CameraPosition panCamera(MapCamera camera, CameraPosition targetPosition, float positionZ, float targetY, float currentZ) {
        float viewWidth = camera.getWidth();
        NormalizedPoint detailFactor = targetPosition.lookAhead;
        float targetX = (detailFactor.x + 1.0f) / 2.0f * viewWidth;
        float viewHeight = camera.B();
        NormalizedPoint detailFactor2 = targetPosition.lookAhead;
        float targetY2 = (detailFactor2.y + 1.0f) / 2.0f * viewHeight;
        float offsetX = targetY - targetX;
        float offsetY = currentZ - targetY2;
        // First moves the target to the pixel's map point, so that the zoom change below pivots
        // there.
        CameraPosition initialPosition = reprojectCamera(camera, targetPosition, offsetX, offsetY);
        CameraPositionBuilder builder = new CameraPositionBuilder(initialPosition);
        builder.zoom = positionZ;
        CameraConstraints constraints = camera.constraints;
        // Constraints may alter zoom or target. They are applied before the camera is updated, so
        // the return trip starts from the constrained position.
        constraints.applyConstraints(builder);
        CameraPosition finalPosition = builder.build();
        // Must come before the second reprojection, because reprojectCamera reads tilt and bearing
        // from camera.getPosition() and units from the view state.
        camera.setPosition(finalPosition);
        return reprojectCamera(camera, finalPosition, -offsetX, -offsetY);
    }

    /**
     * Projects a flat world point (z taken as 0). The screenPoint array is also used as scratch:
     * indices 4, 5 and 7 hold the clip-space x, y and w, so its length must be at least 8. On
     * success, [0] and [1] hold x and y divided by w.
     */
    public static boolean worldToScreen(MapCamera camera, n0_2 worldPoint, float[] screenPoint) {
        // wrap x into the signed world range around the camera origin
        int alignedX = worldPoint.a - camera.getOriginX();
        // Adding 2^29, masking to 30 bits and subtracting 2^29 maps the x difference into [-2^29,
        // 2^29). For example, 2^30 - 10 becomes -10.
        alignedX += 536870912;
        alignedX &= 1073741823;
        alignedX -= 536870912;
        screenPoint[0] = alignedX;

        AtomicReference viewRef = camera.viewState;
        int alignedY = worldPoint.b - ((v_2) viewRef.get()).i;
        screenPoint[1] = alignedY;

        camera.updateMatrices();
        float[] vpMatrix = ((v_2) viewRef.get()).x;
        // The matrix is column-major: row r uses entries r, r+4 and r+12. The z column r+8 is left
        // out because z is 0 here.
        float scaledX = vpMatrix[0] * screenPoint[0];
        scaledX += vpMatrix[4] * screenPoint[1];
        scaledX += vpMatrix[12];
        screenPoint[4] = scaledX;

        float scaledY = vpMatrix[1] * screenPoint[0];
        scaledY += vpMatrix[5] * screenPoint[1];
        scaledY += vpMatrix[13];
        screenPoint[5] = scaledY;

        float scaledW = vpMatrix[3] * screenPoint[0];
        scaledW += vpMatrix[7] * screenPoint[1];
        scaledW += vpMatrix[15];
        screenPoint[7] = scaledW;

        // A w at or below 0 puts the point at or behind the eye plane. The x and y outputs are set
        // to NaN, so callers reading them without checking the return value do not get stale
        // numbers.
        if (scaledW <= 0.0f) {
            screenPoint[0] = Float.NaN;
            screenPoint[1] = Float.NaN;
            return false;
        }

        float invW = 1.0f / scaledW;
        float invX = screenPoint[4] * invW;
        screenPoint[0] = invX;

        float invY = screenPoint[5] * invW;
        screenPoint[1] = invY;
        return true;
    }

    /**
     * Unprojects (screenX, screenY, 1, 1) through the inverse matrix. scratch needs at least 8
     * entries, and the result is read from indices 4 to 7. On false, outPoint is left unchanged,
     * since the origin is written into it only after the checks.
     */
    public static boolean screenToWorld(MapCamera camera, float screenX, float screenY, n0_2 outPoint, float[] scratch) {
        scratch[0] = screenX;
        scratch[1] = screenY;
        scratch[2] = 1.0f;
        scratch[3] = 1.0f;

        float[] invMatrix = camera.getInverseMatrix();
        InflaterHelper.transform(scratch, 4, invMatrix, scratch);

        camera.updateMatrices();
        v_2 view = (v_2) camera.viewState.get();
        int originX = view.k;
        int originY = view.l;
        int originZ = view.m;

        float invW = 1.0f / scratch[7];
        float worldX = scratch[4] * invW;
        float worldY = scratch[5] * invW;
        float worldZ = scratch[6] * invW;

        // depthScale is the unprojected z as a fraction of the view origin's z. Scaling the offset
        // by 1/(1 - depthScale) extends it to the full depth. For example, 0.5 gives a factor of
        // 2, doubling the offset from the origin. Values of 1 or more, and NaN, have no such
        // point, so false is returned.
        double depthScale = worldZ / originZ;
        if (depthScale >= 1.0d) return false;
        if (Double.isNaN(depthScale)) return false;

        double factor = 1.0d / (1.0d - depthScale);
        n0_2 centerPoint = outPoint;
        // outPoint is filled with the camera origin first, which is used below as the base for the
        // offset, and then overwritten with the result.
        camera.getOrigin(centerPoint);

        double resultX = (worldX + (double) centerPoint.a - (double) originX) * factor + originX;
        double resultY = ((double) worldY + centerPoint.b - (double) originY) * factor + originY;

        outPoint.T((int) resultX, (int) resultY);
        return true;
    }

    /**
     * Allocating wrapper that returns null instead of false.
     */
    public static n0_2 screenToWorldPoint(MapCamera camera, float screenX, float screenY, float[] scratch) {
        n0_2 result = new n0_2(0);
        if (screenToWorld(camera, screenX, screenY, result, scratch)) {
            return result;
        }
        return null;
    }

    /**
     * Like cornerQuad but done directly with the inverse matrix. The corners visited are (x0,y0),
     * (x1,y0), (x1,y1) and (x0,y1), each changing only one coordinate in scratch. They are stored
     * in reverse: (x0,y1), (x1,y1), (x1,y0), (x0,y0). Returns null as soon as any corner's depth
     * fraction reaches 1, and requires scratch to have 8 or more entries.
     */
    public static d0_2 screenQuad(MapCamera camera, float x0, float x1, float y0, float y1, float[] scratch) {
        boolean valid = scratch.length >= 8;
        Preconditions.checkArgument(valid);

        camera.updateMatrices();
        AtomicReference viewRef = camera.viewState;
        v_2 view = (v_2) viewRef.get();

        int originX = view.k;
        int originY = view.l;
        int originZ = view.m;

        // The camera origin's offset from the view origin is computed once and added to every
        // corner.
        int deltaX = camera.getOriginX() - originX;
        int deltaY = ((v_2) viewRef.get()).i - originY;

        scratch[0] = x0;
        scratch[1] = y0;
        scratch[2] = 1.0f;
        scratch[3] = 1.0f;
        float[] invMatrix = camera.getInverseMatrix();
        InflaterHelper.transform(scratch, 4, invMatrix, scratch);

        float invW0 = 1.0f / scratch[7];
        float worldX0 = scratch[4] * invW0;
        float worldY0 = scratch[5] * invW0;
        float worldZ0 = scratch[6] * invW0;

        double depth0 = worldZ0 / originZ;
        if (depth0 >= 1.0d) return null;

        double factor0 = 1.0d / (1.0d - depth0);
        n0_2 point0 = new n0_2((int) ((worldX0 + (double) deltaX) * factor0 + originX),
                (int) ((worldY0 + (double) deltaY) * factor0 + originY));

        // Only x changes. This step relies on scratch[1] to scratch[3] still holding y0, 1 and 1,
        // as the transform's output is read from index 4 on.
        scratch[0] = x1;
        float[] invMatrix2 = camera.getInverseMatrix();
        InflaterHelper.transform(scratch, 4, invMatrix2, scratch);

        float invW1 = 1.0f / scratch[7];
        float worldX1 = scratch[4] * invW1;
        float worldY1 = scratch[5] * invW1;
        float worldZ1 = scratch[6] * invW1;

        double depth1 = worldZ1 / originZ;
        if (depth1 >= 1.0d) return null;

        double factor1 = 1.0d / (1.0d - depth1);
        n0_2 point1 = new n0_2((int) ((worldX1 + (double) deltaX) * factor1 + originX),
                (int) ((worldY1 + (double) deltaY) * factor1 + originY));

        scratch[1] = y1;
        float[] invMatrix3 = camera.getInverseMatrix();
        InflaterHelper.transform(scratch, 4, invMatrix3, scratch);

        float invW2 = 1.0f / scratch[7];
        float worldX2 = scratch[4] * invW2;
        float worldY2 = scratch[5] * invW2;
        float worldZ2 = scratch[6] * invW2;

        double depth2 = worldZ2 / originZ;
        if (depth2 >= 1.0d) return null;

        double factor2 = 1.0d / (1.0d - depth2);
        n0_2 point2 = new n0_2((int) ((worldX2 + (double) deltaX) * factor2 + originX),
                (int) ((worldY2 + (double) deltaY) * factor2 + originY));

        scratch[0] = x0;
        float[] invMatrix4 = camera.getInverseMatrix();
        InflaterHelper.transform(scratch, 4, invMatrix4, scratch);

        float invW3 = 1.0f / scratch[7];
        float worldX3 = scratch[4] * invW3;
        float worldY3 = scratch[5] * invW3;
        float worldZ3 = scratch[6] * invW3;

        double depth3 = worldZ3 / originZ;
        if (depth3 >= 1.0d) return null;

        n0_2[] corners = new n0_2[4];
        double factor3 = 1.0d / (1.0d - depth3);
        corners[0] = new n0_2((int) ((worldX3 + (double) deltaX) * factor3 + originX),
                (int) ((worldY3 + (double) deltaY) * factor3 + originY));
        corners[1] = point2;
        corners[2] = point1;
        corners[3] = point0;

        return new d0_2(corners);
    }

    /**
     * The factor 0.5 / tan(half field of view) appears in both the numerator and the denominator.
     * The result is therefore zoomToScale at the current zoom divided by the engine's B().
     */
    public static float currentScale(Camera camera) {
        float zoom = camera.toCameraState().zoom;
        u_2 cameraEngine = camera.engine;
        int halfHeight = cameraEngine.B();
        float fov = cameraEngine.C();
        cameraEngine.D();
        double halfAngle = u_2.FIELD_OF_VIEW_DEGREES * 0.017453292519943295d * 0.5d;
        float scaleFactor = (float) (0.5d / Math.tan(halfAngle));

        cameraEngine.D();
        float scale = zoomToScale(zoom, fov, halfHeight);

        return (float) (0.5d / Math.tan(halfAngle)) * scale / (scaleFactor * halfHeight);
    }

    public static float scaleToUnits(MapCamera camera, float scale) {
        return scale / (((v_2) camera.viewState.get()).r * camera.B());
    }

    /**
     * Zooms out the camera until targetPoint lies in the world quad under viewRect, whose top is
     * moved down by offsetHorizontal. The method makes at most five passes and also lowers tilt to
     * maxTiltForZoom. It returns the adjusted camera; the camera passed in is replaced through
     * withCameraState. Afterwards, the zoom may snap to minZoom when it is close to it but in
     * another integer level.
     */
    public static Camera fitToVisible(Camera camera, PlatformBridge bridge,
                                      n0_2 targetPoint,
                                      Rect viewRect,
                                      int offsetHorizontal,
                                      float maxZoom,
                                      float minZoom,
                                      float disableAnimationZoomThreshold) {

        d0_2 visibleEnvelope = cornerQuad(camera,
                (float) viewRect.left,
                (float) (viewRect.right - 1),
                (float) (viewRect.top + offsetHorizontal),
                (float) (viewRect.bottom - 1));

        // The loop stops after five passes, when the quad cannot be built, or once it contains the
        // target.
        for (int i = 0; i < 5 && visibleEnvelope != null && !visibleEnvelope.e(targetPoint); i++) {
            // The camera's target is the start of the ray to targetPoint that each inverseSlope
            // call measures against an edge.
            n0_2 camCenter = n0_2.E(camera.toCameraState().target);
            r_2 targetScreen = camera.toScreenPoint(targetPoint);

            // If the target has no screen point, the ratio against the bottom edge (indices 1 and
            // 0) decides the zoom out, and the method returns at once without a tilt clamp.
            if (targetScreen == null) {
                float ratio = inverseSlope(visibleEnvelope.b[1],
                        visibleEnvelope.b[0],
                        camCenter,
                        targetPoint);
                ratio = Math.abs(ratio);
                float currentZoom = camera.toCameraState().zoom;
                float zoomDelta = (float) Math.log(ratio) * INV_LN2;

                app.camera5.CameraPosition pos = camera.toCameraState();
                app.camera5.CameraPositionBuilder builder = new app.camera5.CameraPositionBuilder(pos);
                builder.setZoom(currentZoom - zoomDelta);

                return camera.withCameraState(builder.build());
            }

            // Scale starts at 1 (a zoom delta of 0) and grows only for the sides the target's
            // screen point lies past. The horizontal and vertical tests are separate, so a corner
            // overshoot checks both.
            float scale = 1.0f;
            if (targetScreen.a < (float) viewRect.left) {
                scale = inverseSlope(visibleEnvelope.b[0], visibleEnvelope.b[3], camCenter, targetPoint);
            } else if (targetScreen.a >= (float) viewRect.right) {
                scale = inverseSlope(visibleEnvelope.b[1], visibleEnvelope.b[2], camCenter, targetPoint);
            }

            if (targetScreen.b < (float) (viewRect.top + offsetHorizontal)) {
                float sideScale = inverseSlope(visibleEnvelope.b[2], visibleEnvelope.b[3], camCenter, targetPoint);
                // Taking the larger ratio makes the side that needs more room win. For example,
                // right 1.5 and top 3 give 3, a zoom out of about 1.585 levels.
                scale = Math.max(scale, sideScale);
            } else if (targetScreen.b >= (float) viewRect.bottom) {
                float sideScale = inverseSlope(visibleEnvelope.b[1], visibleEnvelope.b[0], camCenter, targetPoint);
                scale = Math.max(scale, sideScale);
            }

            float initialZoom = camera.toCameraState().zoom;
            float zoomDelta = (float) Math.log(scale) * INV_LN2;
            float newZoom = initialZoom - zoomDelta;
            double tolerance = 1.0E-6d;
            // A zoom that no longer changes ends the loop only when the tilt is already within the
            // limit for that zoom. Otherwise the pass continues, so that tilt can still be
            // lowered.
            if (Math.abs(newZoom - camera.toCameraState().zoom) < tolerance) {
                float targetZoom = newZoom;
                float currentCameraZoom = camera.toCameraState().tilt;

                float threshold = PlatformBridge.maxTiltForZoom(targetZoom);
                if (currentCameraZoom <= threshold) {
                    break;
                }
            }

            app.camera5.CameraPosition pos = camera.toCameraState();
            app.camera5.CameraPositionBuilder builder = new app.camera5.CameraPositionBuilder(pos);
            builder.setZoom(newZoom);

            float threshold2 = PlatformBridge.maxTiltForZoom(newZoom);
            float tilt = camera.toCameraState().tilt;
            // Tilt is capped by the new zoom's limit and never raised.
            float adjustedTilt = Math.min(threshold2, tilt);
            builder.setTilt(adjustedTilt);

            camera = camera.withCameraState(builder.build());
            float newHorizontalOffset = (float) viewRect.left;
            // The quad is rebuilt with the new camera so that the loop test sees the new view. A
            // null quad stops the loop.
            visibleEnvelope = cornerQuad(camera,
                    newHorizontalOffset,
                    (float) (viewRect.right - 1),
                    (float) (viewRect.top + offsetHorizontal),
                    (float) (viewRect.bottom - 1));
        }

        float currentZoom = camera.toCameraState().zoom;
        float flooredCurrent = (float) Math.floor(currentZoom);
        float flooredTarget = (float) Math.floor(minZoom);
        float deltaZoom = Math.abs(currentZoom - minZoom);

        // Snaps when the two zooms fall in different integer levels but are closer than the
        // threshold, unless the zoom equals maxZoom. For example, zoom 14.95, minZoom 15.02 and
        // threshold 0.1 give floors 14 and 15 with a gap of 0.07, so the zoom becomes 15.02.
        if (flooredCurrent != flooredTarget && deltaZoom < disableAnimationZoomThreshold) {
            float zoomDiff = currentZoom;
            float originalZoom = maxZoom;
            float newZoom = minZoom;
            if (zoomDiff != originalZoom) {
                app.camera5.CameraPosition pos = camera.toCameraState();
                app.camera5.CameraPositionBuilder builder = new app.camera5.CameraPositionBuilder(pos);
                builder.setZoom(newZoom);
                camera = camera.withCameraState(builder.build());
            }
        }

        return camera;
    }

    /**
     * Same projection as worldToScreen, but it uses the point's z (matrix entries r+8) and wraps x
     * only when wrapAround is set. Without wrapping, a point a full world away stays far off
     * screen. outScreen needs at least 8 entries.
     */
    public static boolean projectPoint(MapCamera camera, n0_2 worldPoint, float[] outScreen, boolean wrapAround) {
        int shiftedX = worldPoint.a - camera.getOriginX();

        if (wrapAround) {
            shiftedX += 536870912;
            shiftedX &= 1073741823;
            shiftedX -= 536870912;
        }

        outScreen[0] = shiftedX;
        outScreen[1] = worldPoint.b - ((v_2) camera.viewState.get()).i;
        outScreen[2] = worldPoint.c;

        camera.updateMatrices();
        AtomicReference viewRef = camera.viewState;
        float[] matrix = ((v_2) viewRef.get()).x;

        float screenX = outScreen[0] * matrix[0];
        screenX += outScreen[1] * matrix[4];
        screenX += outScreen[2] * matrix[8];
        screenX += matrix[12];

        outScreen[4] = screenX;
        outScreen[5] = outScreen[0] * matrix[1];
        outScreen[5] += outScreen[1] * matrix[5];
        outScreen[5] += outScreen[2] * matrix[9];
        outScreen[5] += matrix[13];

        outScreen[7] = outScreen[0] * matrix[3];
        outScreen[7] += outScreen[1] * matrix[7];
        outScreen[7] += outScreen[2] * matrix[11];
        outScreen[7] += matrix[15];

        if (outScreen[7] <= 0.0f) {
            outScreen[0] = Float.NaN;
            outScreen[1] = Float.NaN;
            return false;
        }

        float invW = 1.0f / outScreen[7];

        outScreen[0] = invW * outScreen[4];
        outScreen[1] = invW * outScreen[5];
        return true;
    }
    /**
     * Returns position zoomed to newZoom about the screen point (x, y): the map point under it
     * stays under it. The point's offset from the camera's anchor is shifted to the anchor, the
     * zoom changed, and the same pixel offset shifted back at the new zoom.
     */
    public static CameraPosition zoomAboutPoint(MapCamera camera, CameraPosition position, float newZoom, float x, float y) {
        // The anchor is lookAhead mapped from [-1, 1] to pixels. For example, (0, 0) on a 1080 by
        // 1920 view is (540, 960), so a point at (740, 960) gives dx 200 and dy 0.
        NormalizedPoint anchor = position.lookAhead;
        float dx = x - (anchor.x + 1.0f) / 2.0f * camera.getWidth();
        float dy = y - (anchor.y + 1.0f) / 2.0f * camera.getHeight();
        CameraPosition atPivot = reprojectCamera(camera, position, dx, dy);
        CameraPosition zoomed = new CameraPosition(atPivot.targetPoint, newZoom, position.tilt, position.bearing,
                position.lookAhead, position.targetAltitude, position.targetAltitudeStrength);
        // Unlike panCamera, no constraints are applied and the camera is not updated. Both
        // reprojections use the camera's current tilt and bearing.
        return reprojectCamera(camera, zoomed, -dx, -dy);
    }
}
