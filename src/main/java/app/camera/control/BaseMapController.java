package app.camera.control;

import android.content.res.Resources;

import app.camera.state.CameraDefaults;
import app.camera2.CameraRequest;
import app.camera2.FollowMode;
import app.camera2.NormalizedPoint;
import app.config7.TravelMode;
import app.core.TrackerHolder;
import app.frame.FrameResult;
import app.navigation8.GestureHandler;
import app.navui.ViewportConfig;
import app.sensor.SensorSource;
import camera.CameraOptionsBuilder;
import config.suppliers.ClientParameters;
import frames.FrameClock;
import mapcontext.MapContext;
import maps.camera.MapComponents;

import java.util.concurrent.Executor;

/**
 * The map view's own camera controller under the navigation camera (NavCameraController's delegate,
 * app/camera4/NavigationMapView): it keeps the camera options and the followed route's status of each
 * navigation state it is handed while the navigation camera is in free movement (not while suspended by a
 * gesture), and its frame state turns them into a camera request on the map. Its 14 values are
 * NavigationMapView's; {@code overlay} is the map's viewport (content size and insets) and
 * {@code locationController} what applies the request.
 */
public abstract class BaseMapController {
    public final ClientParameters clientParameters;
    public final TrackerHolder trackerHolder;
    public final MapContext mapContext;
    public final Resources resources;
    public final MapComponents mapComponents;
    public final CameraDefaults cameraDefaults;
    public final GestureHandler gestureHandler;
    public final SensorSource sensorSource;
    public final Executor executor;
    public final FrameClock frameClock;
    public final ViewportConfig viewportConfig;
    public final Object mapSetting;
    public final Object firstLazy;
    public final Object adsLazy;
    public Object overlay;
    public Object locationController;
    /** The camera options of the latest state handed on, null in free movement. */
    public CameraOptionsBuilder cameraState;
    /** The followed route's status in the latest state, null without one. */
    public status.RouteStatus routeStatus;
    public Object mapState;
    public boolean suspended;
    public boolean resumed;
    public TravelMode travelMode;

    protected BaseMapController(ClientParameters clientParameters, TrackerHolder trackerHolder, MapContext mapContext, Resources resources,
            MapComponents mapComponents, CameraDefaults cameraDefaults, GestureHandler gestureHandler, SensorSource sensorSource,
            Executor executor, FrameClock frameClock, ViewportConfig viewportConfig, Object mapSetting, Object firstLazy, Object adsLazy) {
        this.clientParameters = clientParameters;
        this.trackerHolder = trackerHolder;
        this.mapContext = mapContext;
        this.resources = resources;
        this.mapComponents = mapComponents;
        this.cameraDefaults = cameraDefaults;
        this.gestureHandler = gestureHandler;
        this.sensorSource = sensorSource;
        this.executor = executor;
        this.frameClock = frameClock;
        this.viewportConfig = viewportConfig;
        this.mapSetting = mapSetting;
        this.firstLazy = firstLazy;
        this.adsLazy = adsLazy;
    }

    /** The map is moved by the user: no camera options are applied any more. */
    public void setFreeMovement() {
        cameraState = null;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    /** The layout changed: the next frame builds its request again. */
    public void refreshLayout(boolean force) {
        refresh();
    }

    public void refresh() {
        if (resumed && !suspended) {
            buildFrameState(true);
        }
    }

    /** Keeps the state's camera options and followed route, then frames them. */
    public void updateSharedCameraState(navstate.NavigationState state, navstate.NavigationState prevState) {
        if (suspended) {
            return;
        }
        cameraState = state.config;
        routeStatus = state.guidedNavState == null ? null : state.guidedNavState.snapshot.currentRoute();
        refresh();
    }

    public final FrameBuilder frameBuilder() {
        return new FrameBuilder();
    }

    public abstract FrameResult buildFrameState(boolean enableOverlays);

    /** Builds the camera request of a frame from the camera options. */
    public static final class FrameBuilder {
        public Frame build(CameraOptionsBuilder options, Object route, status.RouteStatus status, android.graphics.Rect insets, Object mapState,
                int width, int height, float density) {
            float zoom = options.zoom != null ? options.zoom : 17.0f;
            float tilt = options.tilt != null ? options.tilt : 45.0f;
            // The viewport's centre relative to the view, as the request's look-ahead point.
            NormalizedPoint lookAhead = insets == null || width == 0 || height == 0 ? NormalizedPoint.ORIGIN
                    : NormalizedPoint.fromScreen(insets.exactCenterX(), insets.exactCenterY(), width, height);
            return new Frame(new CameraRequest(null, zoom, tilt, 0.0f, lookAhead,
                    options.heading == app.heading.CameraHeading.NORTH_UP ? FollowMode.LOCATION_ONLY : FollowMode.LOCATION_AND_BEARING));
        }
    }

    public static final class Frame {
        public final CameraRequest request;

        Frame(CameraRequest request) {
            this.request = request;
        }
    }
}
