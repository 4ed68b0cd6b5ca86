/*
 * Coordinates a native navigation camera controller by gathering viewport, screen, guidance and
 * override data, serializing it, and passing it through CameraControllerJni; the parsed native
 * reply comes back as an Optional. setCameraMode and updateNavGuidance both build their request
 * with buildCameraRequest, which packs screen bounds, viewport, listener fallback reasons and
 * feature flags into a NavigationState. updateCameraAnimation turns the rate sampler's readings
 * into a projected targetCamera, and the next native update sends that camera along with the
 * guidance state. The fields cameraMode, navState, overrides, modeSet and targetCamera carry state
 * between calls, and setOverrides sends nothing until a mode or a pending override is present.
 */
package app.camera.control;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Trace;
import android.view.animation.AnimationUtils;

import com.google.android.libraries.geo.navcore.ui.camera.jni.CameraControllerJni;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.g0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.s_2;

import app.camera.CameraCallback;
import app.camera.frame.AnimationFrame;
import app.navigation6.Listener;
import app.camera.listener.ListenerEntry;
import app.camera.logging.EventLogger;
import app.camera.model.CameraPath;
import app.camera.model.CameraState;
import path.CurveResult;
import app.camera.model.ValueSupplier;
import km.RateSampler;
import app.camera.proto.CameraProtoConverter;
import app.camera.settings.CameraSettings;
import app.camera.viewport.ViewportProvider;

import app.location.ClientInfo;
import app.location.CameraOverrides;
import app.location.GenericBuilder;
import app.location.Envelope;
import app.location.FallbackReason;
import app.location.GeoPoint;
import app.location.GeoPointBuilder;
import app.location.NavigationState;
import app.location.NavigationStateBuilder;
import app.location.RouteSegment;
import app.location.RouteSegmentBuilder;
import app.location.ToggleMessage;
import app.location.ToggleMessageBuilder;

import app.proto3.DisplayOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;


import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;
import collect.ListCollectors;

import app.guidance.GuidanceState;
import app.util7.Provider;
import app.natives.NativeExceptionClass;
import app.layers.FeatureRegistry;
import app.map.Mode;
import app.math.AngleUtils;
import media.util.ConstantMaps;
import app.surface.SurfaceType;
import app.trace.TraceSection;
import app.trace.Tracer;

import navigation.route.TimedStep;

public final class SharedCameraController2 {
    /**
     * Registered ListenerEntry objects; buildCameraRequest reads each one's options and notifies
     * its sink every time a request is built.
     */
    public final ArrayList listeners = new ArrayList<>();
    /**
     * Supplies the timestamps, interval and three samples that updateCameraAnimation reads; while
     * lastTimestamp is 0 the animation frame stays empty.
     */
    public final RateSampler sampler = new RateSampler();
    /**
     * A single frame object that updateCameraAnimation resets and refills on each call, so it is
     * not meant to be held between calls.
     */
    public final AnimationFrame animationFrame = new AnimationFrame();
    public CameraCallback callback = null;
    /**
     * Written only by updateCameraAnimation and serialized, with lastBearing, into every native
     * update; when it is null an empty byte array is sent in its place.
     */
    public CameraState targetCamera;
    public CameraState currentCamera;
    /**
     * Stays NaN until updateCameraAnimation builds a camera that has a bearing.
     */
    public float lastBearing = Float.NaN;
    /**
     * Caps the animation target time at this value plus 2000 ms.
     */
    public long lastTimeMillis = 0L;
    public final CameraControllerJni nativeController;
    public final Resources resources;
    public final Optional extras;
    public final CameraSettings settings;
    public final Listener cameraHost;
    public final ViewportProvider viewport;
    public final SharedCameraController flagsProvider;
    public final List surfaces;
    public final Provider configProvider;
    public final Provider layerProvider;
    public final EventLogger eventLogger;
    /**
     * Holds the guidance state from the last setCameraMode call that got past the viewport and
     * same-mode checks; updateNavGuidance falls back to it.
     */
    public Optional navState = Optional.empty();
    public Optional cameraMode = Optional.empty();
    public Optional pendingOverride = Optional.empty();
    public CameraOverrides overrides = CameraOverrides.DEFAULT_INSTANCE;
    /**
     * Set before each native mode update and cleared if that update throws, so an identical mode
     * is skipped only after a successful send.
     */
    public boolean modeSet = false;
    public final ToggleMessage mapStyle;
    public boolean initialized;

    /**
     * Takes its collaborators as given; the initial listeners are copied into the listeners list
     * rather than kept as the passed collection.
     */
    public SharedCameraController2(CameraControllerJni nativeController, Resources resources, Optional extras, CameraSettings settings, Listener cameraHost, ViewportProvider viewport, SharedCameraController flagsProvider, ActivityDefaults surfaces, Provider configProvider, Provider layerProvider, ActivityDefaults initialListeners, ToggleMessage mapStyle, EventLogger eventLogger) {
        this.nativeController = nativeController;
        this.resources = resources;
        this.extras = extras;
        this.settings = settings;
        this.cameraHost = cameraHost;
        this.viewport = viewport;
        this.flagsProvider = flagsProvider;
        this.surfaces = surfaces;
        this.configProvider = configProvider;
        this.layerProvider = layerProvider;
        this.listeners.addAll(initialListeners);
        this.mapStyle = mapStyle;
        this.eventLogger = eventLogger;
    }

    /**
     * Converts a pixel rectangle into a RouteSegment in scaled units, with origin (left/scale,
     * top/scale) and size (width/scale, height/scale). For example, Rect(30, 60, 330, 660) at
     * scale 3 gives origin (10, 20), width 100 and height 200.
     */
    public static RouteSegment rectToViewport(Rect rect, float scale) {
        v_2 routeBuilder = (RouteSegmentBuilder) RouteSegment.DEFAULT_INSTANCE.u();

        v_2 startBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.u();
        float left = rect.left;
        if (!startBuilder.b.o()) {
            startBuilder.r();
        }
        float startX = left / scale;
        b0_2 startMessage = startBuilder.b;
        GeoPoint start = (GeoPoint) startMessage;
        // Each field write ORs in its own presence bit: 1 for x and 2 for y on the point, and 1, 2
        // and 4 for origin, width and height on the segment.
        start.bitField |= 1;
        start.x = startX;
        float startY = rect.top / scale;
        if (!startMessage.o()) {
            startBuilder.r();
        }
        double startYValue = startY;
        GeoPoint startForY = (GeoPoint) startBuilder.b;
        startForY.bitField |= 2;
        startForY.y = startYValue;
        if (!routeBuilder.b.o()) {
            routeBuilder.r();
        }
        RouteSegment route = (RouteSegment) routeBuilder.b;
        route.origin = (GeoPoint) startBuilder.u();
        route.bitField |= 1;

        float width = rect.width() / scale;
        if (!routeBuilder.b.o()) {
            routeBuilder.r();
        }
        double widthValue = width;
        RouteSegment routeForWidth = (RouteSegment) routeBuilder.b;
        routeForWidth.bitField |= 2;
        routeForWidth.width = widthValue;
        float height = rect.height() / scale;
        if (!routeBuilder.b.o()) {
            routeBuilder.r();
        }
        double heightValue = height;
        RouteSegment routeForHeight = (RouteSegment) routeBuilder.b;
        routeForHeight.bitField |= 4;
        routeForHeight.height = heightValue;

        return (RouteSegment) routeBuilder.u();
    }

    /**
     * Sends a new camera mode, together with guidance state, the current request, overrides and
     * the target camera, to the native controller. It returns empty when the viewport is invalid,
     * when the same mode was already sent successfully, or when the native call throws.
     */
    public final Optional setCameraMode(Envelope mode, GuidanceState state) {
        TraceSection trace = Tracer.beginSection("SharedCameraControllerImpl.setCameraMode");
        Optional result;
        try {
            if (!isViewportValid()) {
                result = Optional.empty();
            } else {
                // While initialized is false, every call submits flagsProvider to the host again.
                if (!initialized) {
                    cameraHost.submit(flagsProvider);
                }
                // A mode equal to the stored one is skipped only while modeSet is true, which
                // means the previous send of that mode did not fail.
                if (cameraMode.isPresent() && ((b0_2) cameraMode.get()).equals(mode) && modeSet) {
                    result = Optional.empty();
                } else {
                    // The mode and state are recorded before the native call; a failed call
                    // clears modeSet, so a repeat of the same mode is sent again.
                    modeSet = true;
                    cameraMode = Optional.of(mode);
                    navState = Optional.of(state);
                    CameraControllerJni controller = this.nativeController;
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    // The request is built after the new mode and state are stored but before the
                    // native call, so buildCameraRequest sees the updated navState.
                    v0_2 request = buildCameraRequest();
                    v0_2 currentOverrides = overrides;
                    CameraState target = targetCamera;
                    float bearing = this.lastBearing;
                    controller.updateTrips(state);
                    try {
                        long handle = (Long) controller.controllerHandle.get();
                        byte[] stateBytes = CameraProtoConverter.fromGuidanceState(state).l();
                        byte[] requestBytes = request.l();
                        byte[] modeBytes = mode.l();
                        byte[] overrideBytes = currentOverrides.l();
                        byte[] cameraBytes;
                        if (target != null) {
                            // The controller is flushed before the target camera is serialized;
                            // with no target, an empty byte array tells the native side that no
                            // camera is given.
                            controller.flush();
                            cameraBytes = CameraProtoConverter.fromCamera(target, bearing).l();
                        } else {
                            cameraBytes = new byte[0];
                        }
                        // Every argument is serialized bytes except the handle, the
                        // animation-clock time and the enabled flag.
                        result = Optional.of(CameraControllerJni.parseBytes(controller.nativeUpdateNavigationCameraState(handle,
                                now, stateBytes, requestBytes, modeBytes, overrideBytes, cameraBytes, controller.isEnabled())));
                    } catch (NativeExceptionClass exception) {
                        exception.getMessage();
                        exception.getMessage();
                        modeSet = false;
                        result = Optional.empty();
                    }
                }
            }
        } catch (Throwable throwable) {
            // The trace section is closed on both the throwing and the normal path; a failure
            // while closing it is attached to the original throwable as suppressed, so the
            // original error is the one rethrown.
            if (trace != null) {
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    throwable.addSuppressed(suppressed);
                }
            }
            throw throwable;
        }
        if (trace != null) {
            Trace.endSection();
        }
        return result;
    }

    /**
     * Replaces the stored overrides with a new set holding only the non-null values, where f1 sets
     * zoom (presence bit 1) and f2 sets tilt (presence bit 2), then sends them to the native
     * controller. Passing null for both values clears both fields.
     */
    public final Optional setOverrides(Float f1, Float f2, int n) {
        TraceSection trace = Tracer.beginSection("SharedCameraControllerImpl.setOverrides");
        Optional result;
        try {
            v_2 coordBuilder = (GenericBuilder) CameraOverrides.DEFAULT_INSTANCE.u();
            if (f1 != null) {
                double value = f1.floatValue();
                if (!coordBuilder.b.o()) {
                    coordBuilder.r();
                }
                CameraOverrides coordinates = (CameraOverrides) coordBuilder.b;
                coordinates.presenceBits |= 1;
                coordinates.zoom = value;
            }
            if (f2 != null) {
                double value = f2.floatValue();
                if (!coordBuilder.b.o()) {
                    coordBuilder.r();
                }
                CameraOverrides coordinates = (CameraOverrides) coordBuilder.b;
                coordinates.presenceBits |= 2;
                coordinates.tilt = value;
            }
            // With neither a pending override nor a camera mode, the call returns empty and leaves
            // the stored overrides unchanged.
            if (!pendingOverride.isPresent() && !cameraMode.isPresent()) {
                result = Optional.empty();
            } else {
                // The overrides are stored before the native call and are not rolled back if it
                // throws, so the next setCameraMode sends them either way.
                overrides = (CameraOverrides) coordBuilder.u();
                CameraControllerJni controller = this.nativeController;
                long now = AnimationUtils.currentAnimationTimeMillis();
                v0_2 currentOverrides = overrides;
                try {
                    long handle = (Long) controller.controllerHandle.get();
                    byte[] overrideBytes = currentOverrides.l();
                    // The native mode is n minus 1, so n = 1 sends 0. An n of 0 hits throw null,
                    // which raises a NullPointerException; that exception is not caught by the
                    // inner handler, so it leaves the method after the trace section is closed.
                    int overrideMode = n - 1;
                    if (n == 0) {
                        throw null;
                    }
                    result = Optional.of(CameraControllerJni.parseBytes(controller.nativeUpdateCameraOverrides(handle,
                            now, overrideBytes, overrideMode)));
                } catch (NativeExceptionClass exception) {
                    exception.getMessage();
                    exception.getMessage();
                    result = Optional.empty();
                }
            }
        } catch (Throwable throwable) {
            if (trace != null) {
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    throwable.addSuppressed(suppressed);
                }
            }
            throw throwable;
        }
        if (trace != null) {
            Trace.endSection();
        }
        return result;
    }

    /**
     * Builds the NavigationState sent with each native update. It holds screen and viewport bounds
     * in density-independent units, zero or one activity area, the horizontal centre offset,
     * satellite and 3D flags, the far distance, a fixed bearing adjust of 10.0, the view mode, the
     * map style, and client info when listeners exist.
     */
    public final NavigationState buildCameraRequest() {
        ViewportProvider viewportProvider = viewport;
        Rect viewportRect = viewportProvider.getViewportRect();
        Point displaySize = viewportProvider.getScreenSize();
        float density = resources.getDisplayMetrics().density;

        int fov = displaySize.x;
        int height = displaySize.y;
        // The offset is how far the viewport centre sits from the screen centre, in dp. For
        // example, a 1080-pixel-wide screen has centre 540, so a viewport centred at 600 with
        // density 2.75 gives 60 / 2.75 ≈ 21.8.
        int centerX = fov / 2;
        float adjustedCenterX = (viewportRect.centerX() - centerX) / density;

        // Landscape screens, where width exceeds height, use 40.0; square and portrait screens use
        // 45.0. A 1080 × 2400 screen gets 45.0.
        double farDistance = fov > height ? 40.0 : 45.0;
        Log2 log = DefaultState.LOG;
        // The stream holds just the one viewport rectangle, which is mapped through
        // RectInsetFunction(density) and then filtered by FarDistancePredicate(farDistance). The
        // collected list therefore has zero or one entry, and it is later appended to the
        // request's segments.
        DefaultState activityState = (DefaultState) Arrays.stream(new Rect[] { viewportProvider.getViewportRect() })
                .map(new RectInsetFunction(density))
                .filter(new FarDistancePredicate(farDistance))
                .collect(ListCollectors.TO_LIST);

        ClientInfo clientInfo = null;
        // Client info is built only when there are listeners; with none, clientInfo stays null and
        // field bit 0x100 is never set.
        if (!listeners.isEmpty()) {
            if (navState.isPresent()) {
                TimedStep currentStep = ((GuidanceState) navState.get()).snapshot.currentRoute().currentStep;
            }
            HashSet fallbackReasons = new HashSet<>();
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ListenerEntry entry = (ListenerEntry) listeners.get(i);
                // Listeners whose options are enabled report FALLBACK_LAP_INITIAL_STATE, and the
                // rest report null. Each sink receives its value, null included, before the
                // reasons are merged.
                FallbackReason reason = ((DisplayOptions) entry.optionsSupplier.get()).enabled ? FallbackReason.FALLBACK_LAP_INITIAL_STATE : null;
                entry.sink.apply(reason);

                ActivityDefaults target;
                if (reason == null) {
                    Log2 log2 = DefaultState.LOG;
                    target = ActivityDefaults.EMPTY;
                } else {
                    target = DefaultState.of(reason);
                }
                // Collecting into a HashSet collapses duplicates, so if three listeners report the
                // same reason, only one code is written.
                fallbackReasons.addAll(target);
            }

            v_2 clientBuilder = (ToggleMessageBuilder) ClientInfo.DEFAULT_INSTANCE.u();
            if (!clientBuilder.b.o()) {
                clientBuilder.r();
            }
            ClientInfo clientMessage = (ClientInfo) clientBuilder.b;
            j0_2 intList = clientMessage.label;
            if (!((a2_2) intList).a) {
                clientMessage.label = b0_2.G(intList);
            }
            // The codes are appended in HashSet iteration order, which is not the order the
            // listeners are stored in.
            for (FallbackReason reason : (HashSet<FallbackReason>) fallbackReasons) {
                intList = clientMessage.label;
                int numericCode = reason.code;
                ((c0_2) intList).r(numericCode);
            }
            clientInfo = (ClientInfo) clientBuilder.u();
        }

        v_2 builder = (NavigationStateBuilder) NavigationState.DEFAULT_INSTANCE.u();

        // Screen bounds in density-independent units, anchored at the origin.
        v_2 routeBuilder = (RouteSegmentBuilder) RouteSegment.DEFAULT_INSTANCE.u();
        // Screen bounds always start at origin (0, 0) and are sized in dp. For example, 1080 ×
        // 2400 pixels at density 2.75 gives about 392.7 × 872.7.
        b0_2 geoPointDefault = GeoPoint.DEFAULT_INSTANCE;
        v_2 startBuilder = (GeoPointBuilder) geoPointDefault.u();
        if (!startBuilder.b.o()) {
            startBuilder.r();
        }
        b0_2 startMessage = startBuilder.b;
        GeoPoint start = (GeoPoint) startMessage;
        start.bitField |= 1;
        start.x = 0.0;
        if (!startMessage.o()) {
            startBuilder.r();
        }
        GeoPoint startForY = (GeoPoint) startBuilder.b;
        startForY.bitField |= 2;
        startForY.y = 0.0;
        if (!routeBuilder.b.o()) {
            routeBuilder.r();
        }
        RouteSegment screenRoute = (RouteSegment) routeBuilder.b;
        screenRoute.origin = (GeoPoint) startBuilder.u();
        screenRoute.bitField |= 1;

        float screenWidth = displaySize.x / density;
        if (!routeBuilder.b.o()) {
            routeBuilder.r();
        }
        double screenWidthValue = screenWidth;
        b0_2 routeMessage = routeBuilder.b;
        RouteSegment routeForWidth = (RouteSegment) routeMessage;
        routeForWidth.bitField |= 2;
        routeForWidth.width = screenWidthValue;
        float screenHeight = displaySize.y / density;
        if (!routeMessage.o()) {
            routeBuilder.r();
        }
        double screenHeightValue = screenHeight;
        RouteSegment routeForHeight = (RouteSegment) routeBuilder.b;
        routeForHeight.bitField |= 4;
        routeForHeight.height = screenHeightValue;
        if (!builder.b.o()) {
            builder.r();
        }
        NavigationState screenState = (NavigationState) builder.b;
        screenState.screenBounds = (RouteSegment) routeBuilder.u();
        screenState.bitField |= 1;

        // The viewport rectangle is scaled by density, the same way the screen bounds are, so both
        // share units.
        RouteSegment viewportSegment = rectToViewport(viewportRect, density);
        if (!builder.b.o()) {
            builder.r();
        }
        b0_2 viewportMessage = builder.b;
        NavigationState viewportState = (NavigationState) viewportMessage;
        viewportState.viewportBounds = viewportSegment;
        viewportState.bitField |= 2;
        if (!viewportMessage.o()) {
            builder.r();
        }
        NavigationState areasState = (NavigationState) builder.b;
        s0 areas = areasState.segments;
        if (!((a2_2) areas).a) {
            areasState.segments = ConstantMaps.copyWithDoubledCapacity(areas);
        }
        // The collected activity area, if any, is appended to the segments list here.
        v_2.l(activityState, areasState.segments);

        v_2 offsetBuilder = (GeoPointBuilder) geoPointDefault.u();
        if (!offsetBuilder.b.o()) {
            offsetBuilder.r();
        }
        // Only the x component of the centre offset is set; y keeps its default.
        double offsetX = adjustedCenterX;
        GeoPoint offset = (GeoPoint) offsetBuilder.b;
        offset.bitField |= 1;
        offset.x = offsetX;
        GeoPoint centerOffset = (GeoPoint) offsetBuilder.u();
        if (!builder.b.o()) {
            builder.r();
        }
        NavigationState offsetState = (NavigationState) builder.b;
        offsetState.centerOffset = centerOffset;
        offsetState.bitField |= 4;

        // Both the satellite flag and the 3D flag come from isFeatureEnabled, so they follow
        // whichever source that method selects.
        boolean satellite = isFeatureEnabled(Mode.SATELLITE);
        if (!builder.b.o()) {
            builder.r();
        }
        NavigationState satelliteState = (NavigationState) builder.b;
        satelliteState.bitField |= 8;
        satelliteState.satellite = satellite;
        boolean threeDimensional = isFeatureEnabled(Mode.THREE_DIMENSIONAL);
        if (!builder.b.o()) {
            builder.r();
        }
        NavigationState threeDimensionalState = (NavigationState) builder.b;
        threeDimensionalState.bitField |= 0x40;
        threeDimensionalState.threeDimensional = threeDimensional;
        eventLogger.log();
        if (!builder.b.o()) {
            builder.r();
        }
        b0_2 loggingMessage = builder.b;
        NavigationState loggingState = (NavigationState) loggingMessage;
        loggingState.bitField |= 0x80;
        // The logger is called, but the request's loggingEnabled field is set to false either way.
        loggingState.loggingEnabled = false;
        if (!loggingMessage.o()) {
            builder.r();
        }
        b0_2 distanceMessage = builder.b;
        NavigationState distanceState = (NavigationState) distanceMessage;
        distanceState.bitField |= 0x10;
        distanceState.farDistance = farDistance;
        if (!distanceMessage.o()) {
            builder.r();
        }
        NavigationState bearingState = (NavigationState) builder.b;
        bearingState.bitField |= 0x20;
        bearingState.bearingAdjust = 10.0;

        SurfaceType sharedSurface = SurfaceType.SHARED_CAMERA_SURFACE;
        List surfaceList = this.surfaces;
        int viewModeInt;
        // The view mode is chosen by checks in order. A surface list containing only the shared
        // camera surface gives 3, a list containing the projected surface gives 6, one containing
        // the EGMM surface gives 7, and any other list gives 2.
        if (surfaceList.contains(sharedSurface) && surfaceList.size() == 1) {
            viewModeInt = 3;
        } else if (surfaceList.contains(SurfaceType.AGMM_PROJECTED_SURFACE)) {
            viewModeInt = 6;
        } else if (surfaceList.contains(SurfaceType.EGMM_SURFACE)) {
            viewModeInt = 7;
        } else {
            surfaceList.contains(SurfaceType.LEGACY_CAMERA_SURFACE);
            viewModeInt = 2;
        }
        if (!builder.b.o()) {
            builder.r();
        }
        b0_2 viewModeMessage = builder.b;
        NavigationState viewModeState = (NavigationState) viewModeMessage;
        // Subtracting 2 gives the stored values 1, 4, 5 and 0 for the four cases above.
        viewModeInt -= 2;
        viewModeState.viewMode = viewModeInt;
        viewModeState.bitField |= 0x200;
        if (!viewModeMessage.o()) {
            builder.r();
        }
        NavigationState styleState = (NavigationState) builder.b;
        ToggleMessage style = mapStyle;
        // getClass on mapStyle throws a NullPointerException when the style is null, before it is
        // stored.
        style.getClass();
        styleState.mapStyle = style;
        styleState.bitField |= 0x1000;
        if (clientInfo != null) {
            if (!builder.b.o()) {
                builder.r();
            }
            NavigationState clientState = (NavigationState) builder.b;
            clientState.clientInfo = clientInfo;
            clientState.bitField |= 0x100;
        }

        return (NavigationState) builder.u();
    }

    /**
     * Computes a frame from the rate sampler, applies it to currentCamera, and then sets
     * targetCamera to a pose projected ahead of currentCamera. It does nothing when currentCamera
     * is null.
     */
    public final void updateCameraAnimation() {
        CameraState current = this.currentCamera;
        if (current == null) {
            return;
        }

        // The target time is the earlier of now + 1500 ms and lastTimeMillis + 2000 ms. For
        // example, with now = 10000 and lastTimeMillis = 9000, the result is min(11500, 11000) =
        // 11000.
        long endTime = AnimationUtils.currentAnimationTimeMillis() + 1500L;
        long capTime = lastTimeMillis + 2000L;
        long targetTime = Math.min(endTime, capTime);

        AnimationFrame frame = this.animationFrame;
        frame.reset();

        RateSampler sampler = this.sampler;
        long lastTimestamp = sampler.lastTimestamp;
        n0_2 referencePoint = null;
        // With no sample recorded yet, the frame gets no centre and no bearing, is not moving, and
        // has zero zoom rate.
        if (lastTimestamp == 0L) {
            frame.center = null;
            frame.bearing = 0.0F;
            frame.hasBearing = false;
            frame.moving = false;
            frame.zoomRate = 0.0F;
        } else {
            double interval = sampler.intervalMillis;
            double dtNormalized = 1000.0 / interval;
            // Elapsed time is measured in sampling intervals. With a 100 ms interval, a target of
            // 11000 and a last timestamp of 10500, the value is 5, and the velocities are scaled
            // by 1000 / 100 = 10.
            double dtSeconds = (targetTime - lastTimestamp) / interval;

            s_2 minSample = sampler.minSample;
            double minVal = minSample.b(dtSeconds);
            s_2 maxSample = sampler.maxSample;
            double maxVal = maxSample.b(dtSeconds);

            double minVelocity = minSample.d(dtSeconds) * dtNormalized;
            double maxVelocity = maxSample.d(dtSeconds) * dtNormalized;

            s_2 currentSample = sampler.currentSample;
            double currentValue = currentSample.b(dtSeconds);
            double currentVelocity = currentSample.d(dtSeconds) * dtNormalized;

            // If any value or velocity is not finite, the frame falls back to the same empty
            // values used when there are no samples.
            if (!Double.isFinite(minVal) || !Double.isFinite(maxVal) ||
                    !Double.isFinite(minVelocity) || !Double.isFinite(maxVelocity) ||
                    !Double.isFinite(currentValue) || !Double.isFinite(currentVelocity)) {
                frame.center = null;
                frame.bearing = 0.0F;
                frame.hasBearing = false;
                frame.moving = false;
                frame.zoomRate = 0.0F;
            } else {
                frame.center = n0_2.C(minVal, maxVal);
                boolean paused = sampler.paused;
                // A bearing is taken only while the sampler is paused, and it is normalized first;
                // otherwise hasBearing is false and the camera keeps its bearing.
                frame.bearing = paused ? (float) AngleUtils.normalize(currentValue) : 0.0F;
                frame.hasBearing = paused;
                // The velocity magnitudes are summed, so any motion on either axis counts as
                // moving.
                frame.moving = Math.abs(minVelocity) + Math.abs(maxVelocity) > 3.3527612686157227e-07;
                frame.zoomRate = (float) currentVelocity;
            }
        }

        // The frame only changes the camera where it has data: a null centre keeps the current
        // target, and hasBearing false keeps the current bearing.
        ValueSupplier builder = CameraState.toBuilder(current);

        n0_2 center = frame.center;
        if (center != null) {
            builder.setTarget(center);
        }
        if (frame.hasBearing) {
            builder.bearing = frame.bearing;
        }

        CameraState animated = builder.build();

        // lastBearing is updated only when the animated camera has a bearing, so it otherwise
        // keeps its previous value, which starts as NaN.
        if (animated.hasBearing()) {
            lastBearing = animated.getBearing();
        }

        // Project the camera target ahead of the current pose, along the route when one is known.
        CameraState basePose = this.currentCamera;
        // The projection starts from currentCamera, not from the animated camera built above; the
        // animated camera only updates lastBearing.
        CameraPath path = basePose.params.primaryPath;

        // The projection distance is 1.5 times the pose's view distance.
        float distance = basePose.viewDistance * 1.5F;
        n0_2 newCenter = new n0_2(0);
        float bearing;

        // With a route, the reference point is the anchor's point if there is one, otherwise the
        // camera target. The new centre and heading are read from the path at the reference
        // point's distance along it plus the scaled offset, with no upper length limit.
        if (path != null) {
            g0_2 routeStartPoint = basePose.params.anchor;
            if (routeStartPoint != null) {
                referencePoint = routeStartPoint.a();
            }
            if (referencePoint == null) {
                referencePoint = basePose.getTarget();
            }

            double routeDistance = path.distanceAlong(referencePoint);
            double offset = referencePoint.R() * distance;
            double totalRouteDistance = offset + routeDistance;
            double routeLength = Double.POSITIVE_INFINITY;

            CurveResult result = path.pointAt(totalRouteDistance, routeLength);
            newCenter.B(result.point);
            bearing = (float) result.heading;
        } else {
            n0_2 currentCenter = basePose.getTarget();
            float currentBearing = basePose.getBearing();
            float scaledDistance = distance * (float) currentCenter.R();
            double angle = (double) (currentBearing * 3.1415927F / 180.0F);
            double dx = Math.sin(angle) * scaledDistance;
            double dy = Math.cos(angle) * scaledDistance;
            // The int casts truncate toward zero, so a shift of 100.7 moves the centre by 100 and
            // a shift of −0.4 does not move it.
            newCenter = new n0_2(
                    currentCenter.a + (int) dx,
                    currentCenter.b + (int) dy,
                    currentCenter.c);
            bearing = basePose.getBearing();
        }

        ValueSupplier builder2 = CameraState.toBuilder(basePose);
        builder2.setTarget(newCenter);
        builder2.bearing = bearing;
        // The result keeps every other field of currentCamera and replaces only the target and the
        // bearing.
        this.targetCamera = builder2.build();
    }

    /**
     * Sends the stored guidance state and the target camera, together with a fresh request, to the
     * native controller. It returns empty when the viewport is invalid, when both the state and
     * the camera are missing, or when the native call throws.
     */
    public final Optional updateNavGuidance() {
        TraceSection tr = Tracer.beginSection("SharedCameraControllerImpl.updateNavGuidanceStateAndLocation");
        Optional result;
        try {
            if (!isViewportValid()) {
                result = Optional.empty();
            } else {
                CameraControllerJni controller = this.nativeController;
                long now = AnimationUtils.currentAnimationTimeMillis();
                GuidanceState state = (GuidanceState) navState.orElse(null);
                CameraState target = targetCamera;
                float bearing = this.lastBearing;
                // The request is built before the null check, so listener sinks are notified even
                // on calls that send nothing.
                v0_2 request = buildCameraRequest();
                // Either input alone is enough; a missing one is sent as an empty byte array, and
                // trips are updated only when a state exists.
                if (state == null && target == null) {
                    result = Optional.empty();
                } else {
                    if (state != null) {
                        controller.updateTrips(state);
                    }
                    try {
                        long handle = (Long) controller.controllerHandle.get();
                        byte[] stateBytes = state != null ? CameraProtoConverter.fromGuidanceState(state).l() : new byte[0];
                        byte[] cameraBytes;
                        if (target != null) {
                            controller.flush();
                            cameraBytes = CameraProtoConverter.fromCamera(target, bearing).l();
                        } else {
                            cameraBytes = new byte[0];
                        }
                        // Unlike setCameraMode, this wraps the parsed result with ofNullable, so a
                        // null parse yields empty instead of throwing.
                        result = Optional.ofNullable(CameraControllerJni.parseBytes(controller.nativeUpdateNavGuidanceStateAndLocation(handle,
                                now, stateBytes, cameraBytes, request.l(), true, controller.isEnabled())));
                    } catch (NativeExceptionClass exception) {
                        exception.getMessage();
                        exception.getMessage();
                        result = Optional.empty();
                    }
                }
            }
        } catch (Throwable ex) {
            if (tr != null) {
                try {
                    Trace.endSection();
                } catch (Throwable exceptionSuppressed) {
                    ex.addSuppressed(exceptionSuppressed);
                }
            }
            throw ex;
        }
        if (tr != null) {
            Trace.endSection();
        }
        return result;
    }

    /**
     * Releases the native controller when the object is finalized; this is the only release call
     * in this class.
     */
    @Override
    public final void finalize() {
        nativeController.releaseController();
    }

    /**
     * Returns true only when the screen and viewport sizes are non-negative and the viewport lies
     * inside the screen rectangle anchored at (0, 0). Rect.contains returns false for an empty
     * container, so a 0 × 0 screen fails. On a 1080 × 2400 screen, viewport (0, 200, 1080, 2400)
     * passes, while a right edge of 1100 fails.
     */
    public final boolean isViewportValid() {
        ViewportProvider viewportProvider = viewport;
        Rect viewportRect = viewportProvider.getViewportRect();
        Point displaySize = viewportProvider.getScreenSize();
        Rect rect = new Rect(0, 0, displaySize.x, displaySize.y);
        boolean positiveSize = (rect.width() >= 0) && (rect.height() >= 0);
        boolean validRect = (viewportRect.width() >= 0) && (viewportRect.height() >= 0);
        boolean insideDisplay = rect.contains(viewportRect);

        boolean result = positiveSize && validRect && insideDisplay;
        if (!result) {
            rect.width();
            rect.height();
            viewportRect.width();
            viewportRect.height();
        }
        return result;
    }

    /**
     * When the supplied BooleanSupplier returns true, a mode counts as enabled if the layer
     * registry has an entry for it; otherwise the answer comes from the camera settings.
     */
    public final boolean isFeatureEnabled(Mode mode) {
        java.util.function.BooleanSupplier featureFlags = (java.util.function.BooleanSupplier) configProvider.get();
        if (featureFlags.getAsBoolean()) {
            FeatureRegistry layerFeatures = (FeatureRegistry) layerProvider.get();
            return layerFeatures.features.containsKey(mode);
        } else {
            return settings.getCameraSettings().isModeEnabled(mode);
        }
    }
}
