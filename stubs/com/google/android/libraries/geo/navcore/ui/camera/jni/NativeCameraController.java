// Stand-in for the navigation camera engine inside the "gmm-jni" native library (the engine behind
// CameraControllerJni). The stand-in library's JNI functions (stubs/native/gmm-jni.c) hand each
// native call of CameraControllerJni on to this class. No engine is rebuilt: each controller keeps what it is
// sent (the guided state's fix and route bounds, the camera mode, the zoom and tilt overrides, the viewport and
// the trips) and works out one goal camera from it, which is also the animated camera at every frame (no easing):
// - following (mode envelope version 3): on the fix, turned to its bearing (north up when the mode's heading
//   code is 1), at the override zoom and tilt, else zoom 17 and tilt 45 (0 north up);
// - an overview, a step or a route section (versions 1, 5, 7; the state carries no step geometry): the whole
//   current route, north up and flat, at the largest zoom that fits its bounds into the viewport;
// - before any guided state: the camera position it was started from (nativeUpdateCameraState).
package com.google.android.libraries.geo.navcore.ui.camera.jni;

import app.location.CameraOverrides;
import app.location.Defaults;
import app.location.Envelope;
import app.location.NavigationState;
import app.location.Point2;
import app.location.Request;
import app.location.RouteLocation;
import app.location.RouteSummary;
import app.location.Viewport;
import cameraproto.AnimatedCameraPosition;
import cameraproto.NavigationCameraState;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.w0;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeCameraController {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, NativeCameraController> CONTROLLERS = new ConcurrentHashMap<>();
    static final double FOLLOWING_ZOOM = 17.0;
    static final double FOLLOWING_TILT = 45.0;

    /** The trips sent with nativeCacheTrip, by trip id. */
    public final Map<Long, byte[]> trips = new ConcurrentHashMap<>();
    public volatile NavigationCameraState state;
    public volatile Envelope mode;
    public volatile CameraOverrides overrides;
    public volatile NavigationState request;
    /** The goal camera, or null before the controller has one. */
    public volatile RouteSummary goal;

    /** The controller behind a native handle, or null when the handle names none. */
    public static NativeCameraController forHandle(long handle) {
        return CONTROLLERS.get(handle);
    }

    static long createCameraController(byte[] options, byte[] style, byte[] locationRequest, boolean flag) {
        long handle = NEXT_HANDLE.getAndIncrement();
        CONTROLLERS.put(handle, new NativeCameraController());
        return handle;
    }

    static void deleteCameraController(long handle) {
        CONTROLLERS.remove(handle);
    }

    static void cacheTrip(long handle, byte[] trip) {
        app.config3.Config config = parse(app.config3.Config.defaultInstance, trip);
        CONTROLLERS.get(handle).trips.put(config == null ? 0L : config.timestampMillis, trip);
    }

    static void clearTrip(long handle, long trip) {
        CONTROLLERS.get(handle).trips.remove(trip);
    }

    static void clearCameraState(long handle) {
        NativeCameraController controller = CONTROLLERS.get(handle);
        controller.state = null;
        controller.mode = null;
        controller.goal = null;
    }

    static byte[] getCameraAnimatedPosition(long handle, long time) {
        RouteSummary goal = CONTROLLERS.get(handle).goal;
        AnimatedCameraPosition frame = new AnimatedCameraPosition();
        if (goal != null) {
            frame.type = 1;
            frame.route = goal;
        }
        return frame.toByteArray();
    }

    static byte[] getCurrentGoalCameraPosition(long handle) {
        RouteSummary goal = CONTROLLERS.get(handle).goal;
        return goal == null ? null : goal.toByteArray();
    }

    static byte[] updateCameraOverrides(long handle, long time, byte[] overrides, long mode) {
        NativeCameraController controller = CONTROLLERS.get(handle);
        controller.overrides = parse(CameraOverrides.DEFAULT_INSTANCE, overrides);
        return controller.update();
    }

    static byte[] updateCameraState(long handle, long time, byte[] request, byte[] mode, byte[] overrides, byte[] target) {
        NativeCameraController controller = CONTROLLERS.get(handle);
        controller.request = parse(NavigationState.DEFAULT_INSTANCE, request);
        controller.overrides = parse(CameraOverrides.DEFAULT_INSTANCE, overrides);
        Request start = parse(Request.DEFAULT_INSTANCE, mode);
        if (controller.state == null && start != null && start.payload instanceof Viewport) {
            Viewport camera = (Viewport) start.payload;
            controller.goal = position(camera.north, camera.south, camera.east, camera.tilt, camera.west);
        }
        return controller.update();
    }

    static byte[] updateNavGuidanceStateAndLocation(long handle, long time, byte[] state, byte[] camera, byte[] request,
            boolean flag, boolean enabled) {
        NativeCameraController controller = CONTROLLERS.get(handle);
        NavigationCameraState guided = parse(NavigationCameraState.DEFAULT_INSTANCE, state);
        if (guided != null) {
            controller.state = guided;
        }
        controller.request = parse(NavigationState.DEFAULT_INSTANCE, request);
        return controller.update();
    }

    static byte[] updateNavigationCameraState(long handle, long time, byte[] state, byte[] request, byte[] mode,
            byte[] overrides, byte[] camera, boolean enabled) {
        NativeCameraController controller = CONTROLLERS.get(handle);
        controller.state = parse(NavigationCameraState.DEFAULT_INSTANCE, state);
        controller.request = parse(NavigationState.DEFAULT_INSTANCE, request);
        controller.mode = parse(Envelope.DEFAULT_INSTANCE, mode);
        controller.overrides = parse(CameraOverrides.DEFAULT_INSTANCE, overrides);
        return controller.update();
    }

    /** Works out the goal camera from what the controller holds; the reply is an empty result. */
    private byte[] update() {
        NavigationCameraState guided = state;
        if (guided != null) {
            Envelope envelope = mode;
            int version = envelope == null ? 3 : envelope.version;
            if (version != 3 && guided.hasRoute) {
                goal = overview(guided);
            } else {
                boolean northUp = envelope != null && envelope.payload instanceof Point2 && ((Point2) envelope.payload).length == 1;
                CameraOverrides held = overrides;
                double zoom = held != null && (held.presenceBits & 1) != 0 ? held.zoom : FOLLOWING_ZOOM;
                double tilt = held != null && (held.presenceBits & 2) != 0 ? held.tilt : northUp ? 0.0 : FOLLOWING_TILT;
                double bearing = northUp ? 0.0 : guided.hasBearing ? guided.bearing : goal == null ? 0.0 : goal.bearing;
                goal = position(guided.latitude, guided.longitude, zoom, tilt, bearing);
            }
        }
        return Defaults.DEFAULT_INSTANCE.toByteArray();
    }

    /** The route's bounds fitted into the viewport (in dp; 256 dp a tile), north up and flat. */
    private RouteSummary overview(NavigationCameraState guided) {
        double width = 360.0;
        double height = 640.0;
        NavigationState view = request;
        if (view != null && view.viewportBounds != null && view.viewportBounds.width > 0 && view.viewportBounds.height > 0) {
            width = view.viewportBounds.width;
            height = view.viewportBounds.height;
        }
        double spanX = Math.max((guided.east - guided.west) / 360.0, 1e-9);
        double spanY = Math.max(Math.abs(mercatorY(guided.north) - mercatorY(guided.south)), 1e-9);
        double zoom = Math.log(Math.min(width / (256.0 * spanX), height / (256.0 * spanY))) / Math.log(2.0);
        double centerY = (mercatorY(guided.north) + mercatorY(guided.south)) / 2.0;
        double centerLat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * centerY))));
        return position(centerLat, (guided.east + guided.west) / 2.0, zoom, 0.0, 0.0);
    }

    /** A latitude as a Mercator y in [0, 1], 0 at the north edge. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static RouteSummary position(double latitude, double longitude, double zoom, double tilt, double bearing) {
        RouteLocation target = new RouteLocation();
        target.latitude = latitude;
        target.longitude = longitude;
        target.p$1();
        RouteSummary position = new RouteSummary();
        position.type = 1;
        position.route = target;
        position.zoom = zoom;
        position.tilt = tilt;
        position.bearing = bearing;
        position.p$1();
        return position;
    }

    private static <T extends b0_2> T parse(T defaultInstance, byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            return (T) b0_2.L(defaultInstance, bytes, 0, bytes.length, o_2.b());
        } catch (w0 e) {
            throw new IllegalArgumentException(e);
        }
    }
}
