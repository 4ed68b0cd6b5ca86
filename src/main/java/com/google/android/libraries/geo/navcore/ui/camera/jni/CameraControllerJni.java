/*
 * Bridges a native camera controller to Java. It keeps the controller's native pointer behind
 * controllerHandle and declares JNI methods that pass that pointer along with timestamps and byte
 * arrays. The constructor builds an Options message from the current location request and the
 * surface mode, then memoizes a CameraControllerCreator that produces the pointer. updateTrips
 * serializes each new or changed trip into a Config message for nativeCacheTrip, remembers a stops
 * hash per trip id in tripHashes, and clears trips that have disappeared. releaseController
 * deletes the native controller and swaps the handle for a zero value, and finalize calls it. The
 * static initializer loads the native library and initializes the class before any native method
 * can run.
 */
package com.google.android.libraries.geo.navcore.ui.camera.jni;

import flags.Router;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.navigation.internal.proto.ByteString2;
import com.google.android.libraries.navigation.internal.proto.FlaggedList;
import com.google.android.libraries.navigation.internal.proto.IntProtoList;
import com.google.android.libraries.navigation.internal.proto.MessageBuilder;
import com.google.android.libraries.navigation.internal.proto.ProtoList;
import com.google.android.libraries.navigation.internal.proto.Registry;
import com.google.android.libraries.navigation.internal.proto.VerbContext;
import com.google.android.libraries.navigation.internal.dispatch.MercatorPoint;

import app.location.OptionsBuilder;
import app.location.Options;
import app.location.ToggleMessage;
import app.location.Defaults;

import app.proto3.NavigationOptions;

import app.imaging.RateValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import status.RouteStatus;

import app.config3.ConfigBuilder;
import app.config3.Config;
import app.config3.DimensionsBuilder;
import app.config3.Dimensions;
import app.config3.GridMessage;
import app.config3.NavigationMessage;

import provider.LocationProvider;

import app.surface.SurfaceType;
import camera.TiltValue;

import navigation.route.DurationCalculator;
import navigation.route.NavEntity;
import navigation.route.TimedStep;

import app.core3.Endpoint;
import app.core3.LazyValue;
import app.core3.Preconditions;

import app.config7.LocationRequest2;


import app.proto13.MessageB;
import app.proto13.Region;
import app.proto13.RouteCounter;
import app.proto13.RouteStep5;
import app.proto13.Side;
import app.proto13.Sign;
import app.proto13.StepListBuilder;

import headings.Heading;
import solver.core.BitMask;
import app.delegate.MiscUtils;
import app.maps.util.MapsUtils;
import maps.render2.ClassMapper;
import app.natives.NativeExceptionClass;
import app.util.ProtoLists;

public final class CameraControllerJni {
    public static final int NONE = 0;
    /**
     * Yields the native controller pointer as a Long, and every native call here passes that
     * value. The constructor sets it to a memoized creator. releaseController replaces it with a
     * LazyValue holding 0, which releaseController itself then treats as already released.
     */
    public Endpoint controllerHandle;
    /**
     * Run by flush, and only there.
     */
    private final Runnable cameraUpdater;
    /**
     * Supplies the NavigationOptions that isEnabled reads.
     */
    private final app.util7.Provider settingsProvider;
    /**
     * Maps a trip id (Long) to the stops hash (Integer) recorded when that trip was last handled.
     * updateTrips uses it to skip unchanged trips and to find which cached trips to clear.
     */
    private final HashMap tripHashes = new HashMap();

    /**
     * Receives a serialized Config message that updateTrips builds for one trip.
     */
    private native void nativeCacheTrip(long controller, byte[] trip);

    /**
     * updateTrips calls this with a trip id taken from the keys of tripHashes, not with a stops
     * hash.
     */
    private native void nativeClearTrip(long controller, long tripHash);

    /**
     * Called only from releaseController, and only with a nonzero pointer.
     */
    private native void nativeDeleteCameraController(long controller);

    private native boolean nativeGetCameraAnimationState(long controller, long time);

    private native byte[] nativeGetCameraPosition(long controller, long time);

    private native byte[] nativeGetGoalCameraPosition(long controller, long time, byte[] px, byte[] py, byte[] pz, byte[] pa);

    /**
     * Invoked once, from the static initializer, after the native library is loaded.
     */
    private static native boolean nativeInitClass();

    private native void nativeSetCameraSandboxOverrides(long controller, byte[] overrides);

    private native void nativeStartRecordingCameraApiTrack(long controller, int mode);

    private native byte[] nativeStopRecordingCameraApiTrack(long controller);

    private native byte[] nativeUpdateChevronPrediction(long controller, long time, byte[] px, boolean tp);

    private native byte[] nativeUpdateMapContainerData(long controller, long time, byte[] data);

    public native void nativeClearCameraState(long controller);

    public native long nativeCreateCameraController(byte[] cp, byte[] mp, byte[] rp, boolean tp);

    public native byte[] nativeGetCameraAnimatedPosition(long controller, long time);

    public native byte[] nativeGetCurrentGoalCameraPosition(long controller);

    public native byte[] nativeUpdateCameraOverrides(long controller, long time, byte[] px, long py);

    public native byte[] nativeUpdateCameraState(long controller, long time, byte[] px, byte[] py, byte[] pz, byte[] pa);

    public native byte[] nativeUpdateNavGuidanceStateAndLocation(long controller, long time, byte[] px, byte[] py, byte[] pz, boolean tp, boolean wtp);

    public native byte[] nativeUpdateNavigationCameraState(long controller, long time, byte[] px, byte[] py, byte[] pz, byte[] pa, byte[] pb, boolean tp);

    /**
     * Parses bytes into a Defaults message, with no side effects on this class.
     */
    public static Defaults parseBytes(byte[] bytes) {
        Defaults parseFrom;
        // A null array is not an error: it yields the default instance. An empty array does reach
        // the parser.
        if (bytes == null) {
            return Defaults.DEFAULT_INSTANCE;
        }
        try {
            Registry extensionRegistryLite = Registry.getInstance();
            // The partial parse accepts messages that lack required fields, so the check on the
            // next line is what rejects an incomplete message.
            parseFrom = (Defaults) com.google.android.libraries.navigation.internal.proto.b0_2.parsePartialFrom(Defaults.DEFAULT_INSTANCE, bytes, 0, bytes.length, extensionRegistryLite);
            com.google.android.libraries.navigation.internal.proto.b0_2.checkMessageInitialized(parseFrom);
            return parseFrom;
        } catch (VerbContext e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Builds the controller Options eagerly but defers creating the native controller to
     * controllerHandle. ap must supply a LocationProvider and ap3 decides between the shared and
     * legacy surface. cp and the resolved location request are handed to the creator.
     */
    public CameraControllerJni(ToggleMessage cp, app.util7.Provider ap, app.util7.Provider ap2, Router ap3, Runnable cameraUpdater) {
        LocationRequest2 currentLocationRequest = ((LocationProvider) ap.get()).parameters.locationRequest;
        // A provider without a location request falls back to the default instance, so the field
        // reads below never see null.
        if (currentLocationRequest == null) {
            currentLocationRequest = LocationRequest2.DEFAULT_INSTANCE;
        }
        OptionsBuilder builderForType = (OptionsBuilder) Options.DEFAULT_INSTANCE.newBuilder();
        // The flag written below is the negation of hasSpeed: a request without speed sets enabled
        // to true.
        boolean disableAdaptiveLocationRequestStateMachine = !currentLocationRequest.hasSpeed;
        // Each write is preceded by this guard, because the builder's instance may be shared or
        // immutable until copyOnWrite gives the builder its own copy. Skipping it would mutate a
        // message that other code may hold.
        if (!builderForType.instance.isMutable()) {
            builderForType.copyOnWrite();
        }
        Options options = (Options) builderForType.instance;
        // Each setter ORs a presence bit into mode or count together with its value. For example,
        // this write sets bit 128 in mode when enabled is stored.
        options.mode |= 128;
        options.enabled = disableAdaptiveLocationRequestStateMachine;
        if (!builderForType.instance.isMutable()) {
            builderForType.copyOnWrite();
        }
        Options options2 = (Options) builderForType.instance;
        options2.mode |= 4096;
        int index = 0;
        options2.fast = false;
        // The location entries of the request are appended to the Options tags list.
        com.google.android.libraries.navigation.internal.proto.s0 position_limits = currentLocationRequest.location;
        if (!builderForType.instance.isMutable()) {
            builderForType.copyOnWrite();
        }
        Options options3 = (Options) builderForType.instance;
        com.google.android.libraries.navigation.internal.proto.s0 tags = options3.tags;
        if (!((com.google.android.libraries.navigation.internal.proto.a2_2) tags).a) { // the list is mutable when its flag a is set
            // An immutable tags list is swapped for a mutable copy before addAll appends to it.
            options3.tags = ProtoLists.mutableCopy(tags);
        }
        MessageBuilder.addAll(position_limits, options3.tags);
        if (!builderForType.instance.isMutable()) {
            builderForType.copyOnWrite();
        }
        Options options4 = (Options) builderForType.instance;
        options4.mode |= 8192;
        options4.cached = false;
        if (!builderForType.instance.isMutable()) {
            builderForType.copyOnWrite();
        }
        Options options5 = (Options) builderForType.instance;
        options5.mode |= 134217728;
        // minZoom and maxZoom are both written as -1.0, each with its own presence bit in mode.
        options5.minZoom = -1.0d;
        if (!builderForType.instance.isMutable()) {
            builderForType.copyOnWrite();
        }
        Options options6 = (Options) builderForType.instance;
        options6.mode |= 268435456;
        options6.maxZoom = -1.0d;
        if (!builderForType.instance.isMutable()) {
            builderForType.copyOnWrite();
        }
        Options options7 = (Options) builderForType.instance;
        // Integer.MIN_VALUE is 0x80000000, so this sets bit 31, the top bit of mode, to mark
        // compact as present.
        options7.mode |= Integer.MIN_VALUE;
        options7.compact = false;
        if (!builderForType.instance.isMutable()) {
            builderForType.copyOnWrite();
        }
        Options options8 = (Options) builderForType.instance;
        // These presence bits go into count rather than mode: 1 and 2 here, and 32 further down.
        options8.count |= 1;
        options8.sticky = false;
        if (!builderForType.instance.isMutable()) {
            builderForType.copyOnWrite();
        }
        Options options9 = (Options) builderForType.instance;
        options9.count |= 2;
        options9.dense = false;
        if (!builderForType.instance.isMutable()) {
            builderForType.copyOnWrite();
        }
        Options options10 = (Options) builderForType.instance;
        options10.mode |= 4194304;
        options10.verbose = false;
        if (!builderForType.instance.isMutable()) {
            builderForType.copyOnWrite();
        }
        Options options11 = (Options) builderForType.instance;
        options11.mode |= 8388608;
        options11.strict = false;
        if (!builderForType.instance.isMutable()) {
            builderForType.copyOnWrite();
        }
        Options options12 = (Options) builderForType.instance;
        options12.mode |= 16777216;
        options12.debug = false;
        if (!builderForType.instance.isMutable()) {
            builderForType.copyOnWrite();
        }
        Options options13 = (Options) builderForType.instance;
        options13.count |= 32;
        options13.legacy = false;
        if (!builderForType.instance.isMutable()) {
            builderForType.copyOnWrite();
        }
        Options options14 = (Options) builderForType.instance;
        options14.mode |= 2048;
        options14.visible = false;
        if (!builderForType.instance.isMutable()) {
            builderForType.copyOnWrite();
        }
        Options options15 = (Options) builderForType.instance;
        options15.mode |= 1048576;
        options15.retry = false;
        // The list always holds exactly one surface, chosen by ap3.useSharedSurface(), so the loop
        // below runs once.
        List surfaceSetCreate = ap3.useSharedSurface() ? List.of(SurfaceType.SHARED_CAMERA_SURFACE) : List.of(SurfaceType.LEGACY_CAMERA_SURFACE);
        int surfaceCount = surfaceSetCreate.size();
        // Reuses index, which was set to 0 earlier, to append each surface's number to the token
        // int list.
        while (index < surfaceCount) {
            SurfaceType cameraSurface = (SurfaceType) surfaceSetCreate.get(index);
            if (!builderForType.instance.isMutable()) {
                builderForType.copyOnWrite();
            }
            Options options16 = (Options) builderForType.instance;
            com.google.android.libraries.navigation.internal.proto.j0_2 protoList = options16.token;
            // Same pattern as tags: the token list is replaced by G's copy when its flag a is
            // clear, and the number is added after that.
            if (!((com.google.android.libraries.navigation.internal.proto.a2_2) protoList).a) {
                options16.token = com.google.android.libraries.navigation.internal.proto.b0_2.G(protoList);
            }
            ((IntProtoList) options16.token).addInt(cameraSurface.number);
            index++;
        }
        // The built Options, cp and the location request go to the creator. Preconditions.memoize
        // wraps it so that controllerHandle yields one remembered value.
        this.controllerHandle = Preconditions.memoize(new CameraControllerCreator(this, (Options) builderForType.build(), cp, currentLocationRequest));
        this.settingsProvider = ap2;
        this.cameraUpdater = cameraUpdater;
    }

    /**
     * Synchronized so that two concurrent releases cannot both see the same nonzero pointer and
     * delete it twice.
     */
    public final synchronized void releaseController() {
        long lastSeenVersion = (Long) this.controllerHandle.get();
        // A zero value means the controller is already released, so calling this again, including
        // from finalize after an explicit release, does nothing.
        if (lastSeenVersion != 0L) {
            nativeDeleteCameraController(lastSeenVersion);
            this.controllerHandle = new LazyValue(Long.valueOf(0L));
        }
    }

    /**
     * Synchronizes the native trip cache with provider.getTrips(). A trip is rebuilt and sent only
     * when its id is new or its stops hash differs from the one recorded. Ids that are no longer
     * returned are cleared from the native side and dropped from tripHashes.
     */
    public final void updateTrips(sources.TripSource provider) {
        // Collects the id of every trip seen in this call, whether it was sent or not.
        HashSet hashSet = new HashSet();
        RouteStatus[] statuses = provider.getTrips();
        for (RouteStatus status : statuses) {
            DurationCalculator route = status.route;
            long tripId = route.id;
            Region replayStops = route.stops;
            // Hash of the trip's stops, 0 when it has none.
            int stopsHash;
            if (replayStops != null) {
                // A mutable stops message has its hash computed on every call. An immutable one
                // caches the hash in az.
                if (replayStops.isMutable()) {
                    stopsHash = replayStops.s();
                } else {
                    stopsHash = replayStops.az;
                    // In az, 0 means not computed yet. A hash that really is 0 is therefore
                    // computed again on every call, though it stays correct.
                    if (stopsHash == 0) {
                        stopsHash = replayStops.s();
                        replayStops.az = stopsHash;
                    }
                }
            } else {
                stopsHash = 0;
            }
            // The stored Integer is compared with the int hash through equals, which boxes the
            // hash. A trip seen before with no stops has 0 recorded, and matches as long as its
            // stops stay null.
            Integer num = (Integer) this.tripHashes.get(tripId);
            // Only trips that are new or whose stops changed are sent again.
            if (num == null || !num.equals(stopsHash)) {
                try {
                    // Reading the handle inside the try keeps any native exception it raises
                    // within the per-trip handling.
                    long lastSeenVersion = (Long) this.controllerHandle.get();
                    ConfigBuilder builderForType = (ConfigBuilder) Config.defaultInstance.newBuilder();
                    if (!builderForType.instance.isMutable()) {
                        builderForType.copyOnWrite();
                    }
                    Config config = (Config) builderForType.instance;
                    config.flags |= 32;
                    // Bit 32 marks the trip id, which is stored in timestampMillis. Bit 64 marks
                    // the title set just below.
                    config.timestampMillis = tripId;
                    String str = route.routeId;
                    if (!builderForType.instance.isMutable()) {
                        builderForType.copyOnWrite();
                    }
                    Config config2 = (Config) builderForType.instance;
                    // This throws NullPointerException when the route has no routeId, before
                    // anything is sent for this trip.
                    str.getClass();
                    config2.flags |= 64;
                    config2.title = str;
                    RateValue dimming = route.travelMode;
                    if (!builderForType.instance.isMutable()) {
                        builderForType.copyOnWrite();
                    }
                    Config config3 = (Config) builderForType.instance;
                    config3.count = dimming.value;
                    config3.flags |= 1;
                    // enabled is true only when the route's state is 0.
                    boolean isClosed = route.state == 0;
                    if (!builderForType.instance.isMutable()) {
                        builderForType.copyOnWrite();
                    }
                    Config config4 = (Config) builderForType.instance;
                    config4.flags |= 2;
                    config4.enabled = isClosed;
                    if (!builderForType.instance.isMutable()) {
                        builderForType.copyOnWrite();
                    }
                    Config config5 = (Config) builderForType.instance;
                    config5.flags |= 32768;
                    // closed is always true, whatever the route's state.
                    config5.closed = true;
                    app.proto.Origin messageBI = route.origin;
                    if (!builderForType.instance.isMutable()) {
                        builderForType.copyOnWrite();
                    }
                    Config config6 = (Config) builderForType.instance;
                    config6.origin = messageBI;
                    config6.flags |= 8;
                    int dense = route.mode;
                    if (!builderForType.instance.isMutable()) {
                        builderForType.copyOnWrite();
                    }
                    Config config7 = (Config) builderForType.instance;
                    config7.flags |= 4;
                    config7.mode = dense;
                    TimedStep[] legRouteSteps = route.steps;
                    ArrayList arrayList = new ArrayList();
                    // Produces one NavigationMessage per route step, in step order. Its alerts
                    // come from the step's counters and its notices from the step's signs.
                    for (TimedStep timedStep : legRouteSteps) {
                        ArrayList arrayList4 = new ArrayList();
                        List list3 = timedStep.counters;
                        int counterCount = list3.size();
                        for (int counterIndex = 0; counterIndex < counterCount; counterIndex++) {
                            RouteCounter counter = (RouteCounter) list3.get(counterIndex);
                            // A forNumber result of 0 becomes 1, so locationType is at least 0.
                            // For example, an unknown type gives counterType 1 and locationType 0.
                            int counterType = ClassMapper.forNumber(counter.type);
                            if (counterType == 0) {
                                counterType = 1;
                            }
                            int locationType = counterType - 1;
                            if (counterType == 0) {
                                throw null;
                            }
                            int gridType = MiscUtils.mapLayoutFlag(locationType);
                            // A mapLayoutFlag result of 0 drops the counter. Otherwise cellCount
                            // is gridType - 1: gridType 3 gives cellCount 2, and cellFlags carries
                            // the counter's value.
                            if (gridType != 0) {
                                com.google.android.libraries.navigation.internal.proto.v_2 builderForType3 = GridMessage.DEFAULT_INSTANCE.newBuilder();
                                if (!builderForType3.instance.isMutable()) {
                                    builderForType3.copyOnWrite();
                                }
                                GridMessage gridMessage = (GridMessage) builderForType3.instance;
                                gridMessage.cellCount = gridType - 1;
                                gridMessage.flags |= 2;
                                int cellFlags = counter.value;
                                if (!builderForType3.instance.isMutable()) {
                                    builderForType3.copyOnWrite();
                                }
                                GridMessage gridMessage2 = (GridMessage) builderForType3.instance;
                                gridMessage2.flags |= 1;
                                gridMessage2.cellFlags = cellFlags;
                                arrayList4.add((GridMessage) builderForType3.build());
                            }
                        }
                        ArrayList arrayList6 = new ArrayList();
                        List list4 = timedStep.signs;
                        int size = list4.size();
                        for (int signIndex = 0; signIndex < size; signIndex++) {
                            Sign sign = (Sign) list4.get(signIndex);
                            int heading = Heading.forNumber(sign.type);
                            // An unknown sign type is treated as heading 2, so headingIndex
                            // becomes 1.
                            if (heading == 0) {
                                heading = 2;
                            }
                            int headingIndex = heading - 1;
                            Dimensions dimensionsB2;
                            if (heading != 0) {
                                int dimensionsId;
                                // Heading values 1 through 10 map to the same dimensionsId, for
                                // example heading 4 gives index 3 and dimensionsId 4. Any other
                                // value gives 0.
                                switch (headingIndex) {
                                    case 0:
                                        dimensionsId = 1;
                                        break;
                                    case 1:
                                        dimensionsId = 2;
                                        break;
                                    case 2:
                                        dimensionsId = 3;
                                        break;
                                    case 3:
                                        dimensionsId = 4;
                                        break;
                                    case 4:
                                        dimensionsId = 5;
                                        break;
                                    case 5:
                                        dimensionsId = 6;
                                        break;
                                    case 6:
                                        dimensionsId = 7;
                                        break;
                                    case 7:
                                        dimensionsId = 8;
                                        break;
                                    case 8:
                                        dimensionsId = 9;
                                        break;
                                    case 9:
                                        dimensionsId = 10;
                                        break;
                                    default:
                                        dimensionsId = 0;
                                        break;
                                }
                                // An unmapped heading leaves dimensionsB2 null, so the sign is
                                // skipped at the null check below and produces no notice.
                                if (dimensionsId == 0) {
                                    int fallbackHeading = Heading.forNumber(sign.type);
                                    if (fallbackHeading == 0) {
                                        fallbackHeading = 2;
                                    }
                                    if (fallbackHeading == 0) {
                                        throw null;
                                    }
                                    dimensionsB2 = null;
                                } else {
                                    DimensionsBuilder dimensionsB = (DimensionsBuilder) Dimensions.defaultInstance.newBuilder();
                                    if (!dimensionsB.instance.isMutable()) {
                                        dimensionsB.copyOnWrite();
                                    }
                                    Dimensions dimensions = (Dimensions) dimensionsB.instance;
                                    // height is dimensionsId - 1, so heading 4 is stored as height
                                    // 3, and width carries the sign's value.
                                    dimensions.height = dimensionsId - 1;
                                    dimensions.flags |= 2;
                                    int width = sign.value;
                                    if (!dimensionsB.instance.isMutable()) {
                                        dimensionsB.copyOnWrite();
                                    }
                                    Dimensions dimensions2 = (Dimensions) dimensionsB.instance;
                                    dimensions2.flags |= 1;
                                    dimensions2.width = width;
                                    dimensionsB2 = (Dimensions) dimensionsB.build();
                                }
                            } else {
                                throw null;
                            }
                            if (dimensionsB2 != null) {
                                arrayList6.add(dimensionsB2);
                            }
                        }
                        com.google.android.libraries.navigation.internal.proto.v_2 builderForType2 = NavigationMessage.DEFAULT_INSTANCE.newBuilder(); // the message's builder is its v_2 (a ConfigMessageBuilder)
                        int originY = timedStep.originY;
                        if (!builderForType2.instance.isMutable()) {
                            builderForType2.copyOnWrite();
                        }
                        NavigationMessage navigationMessage = (NavigationMessage) builderForType2.instance;
                        // On this message originX serves as the presence bitmask. Bits 1, 2, 4, 8,
                        // 16, 128 and 64 are ORed in as each field is written.
                        navigationMessage.originX |= 1;
                        navigationMessage.originY = originY;
                        int zoom = timedStep.zoom;
                        if (!builderForType2.instance.isMutable()) {
                            builderForType2.copyOnWrite();
                        }
                        NavigationMessage navigationMessage2 = (NavigationMessage) builderForType2.instance;
                        navigationMessage2.originX |= 2;
                        navigationMessage2.zoom = zoom;
                        int bearing = timedStep.bearing;
                        if (!builderForType2.instance.isMutable()) {
                            builderForType2.copyOnWrite();
                        }
                        NavigationMessage navigationMessage3 = (NavigationMessage) builderForType2.instance;
                        navigationMessage3.originX |= 4;
                        navigationMessage3.heading = bearing;
                        TiltValue heading2 = timedStep.tilt;
                        if (!builderForType2.instance.isMutable()) {
                            builderForType2.copyOnWrite();
                        }
                        NavigationMessage navigationMessage4 = (NavigationMessage) builderForType2.instance;
                        navigationMessage4.tilt = heading2.value;
                        navigationMessage4.originX |= 8;
                        // The duration is converted to whole seconds and truncated to int before
                        // it is stored in the field named bearing. For example, 90.5 seconds is
                        // stored as 90.
                        int millis = (int) timedStep.duration.toSeconds();
                        if (!builderForType2.instance.isMutable()) {
                            builderForType2.copyOnWrite();
                        }
                        NavigationMessage navigationMessage5 = (NavigationMessage) builderForType2.instance;
                        navigationMessage5.originX |= 16;
                        navigationMessage5.bearing = millis;
                        // Ordinals start at 0, so the first maneuver constant is passed to
                        // BitMask.encode as 1.
                        int action = timedStep.maneuver.ordinal() + 1;
                        if (!builderForType2.instance.isMutable()) {
                            builderForType2.copyOnWrite();
                        }
                        NavigationMessage navigationMessage6 = (NavigationMessage) builderForType2.instance;
                        navigationMessage6.timestamp = BitMask.encode(action);
                        navigationMessage6.originX |= 128;
                        Side state = timedStep.side;
                        if (!builderForType2.instance.isMutable()) {
                            builderForType2.copyOnWrite();
                        }
                        NavigationMessage navigationMessage7 = (NavigationMessage) builderForType2.instance;
                        navigationMessage7.state = state.number;
                        navigationMessage7.originX |= 64;
                        if (!builderForType2.instance.isMutable()) {
                            builderForType2.copyOnWrite();
                        }
                        NavigationMessage navigationMessage8 = (NavigationMessage) builderForType2.instance;
                        ByteString2 byteString2 = navigationMessage8.alerts;
                        // An immutable alerts list is replaced by the list that f returns when
                        // given twice the current size. With 3 entries, f receives 6. The grid
                        // messages are appended afterwards.
                        if (!((FlaggedList) byteString2).mutable) {
                            int size2 = byteString2.size();
                            navigationMessage8.alerts = (com.google.android.libraries.navigation.internal.proto.s0) ((com.google.android.libraries.navigation.internal.akp.s0) byteString2).f(size2 + size2);
                        }
                        MessageBuilder.addAll(arrayList4, navigationMessage8.alerts);
                        if (!builderForType2.instance.isMutable()) {
                            builderForType2.copyOnWrite();
                        }
                        NavigationMessage navigationMessage9 = (NavigationMessage) builderForType2.instance;
                        ByteString2 byteString22 = navigationMessage9.notices;
                        // Same replacement for notices, which then receives the Dimensions built
                        // from the signs.
                        if (!((FlaggedList) byteString22).mutable) {
                            int size3 = byteString22.size();
                            navigationMessage9.notices = (com.google.android.libraries.navigation.internal.proto.s0) ((com.google.android.libraries.navigation.internal.akp.s0) byteString22).f(size3 + size3);
                        }
                        MessageBuilder.addAll(arrayList6, navigationMessage9.notices);
                        arrayList.add((NavigationMessage) builderForType2.build());
                    }
                    builderForType.addAllItems(arrayList);
                    // Without an entity latLng, the position of the first step is used. This
                    // requires steps to be non-empty, and getClass() rejects a null position with
                    // NullPointerException.
                    if (route.getEntity().latLng == null) {
                        com.google.android.libraries.navigation.internal.pk.n0_2 worldCoordinate = route.steps[0].position;
                        worldCoordinate.getClass();
                        geoproto.LatLngProto latLngProto = MapsUtils.toLatLngProto(worldCoordinate);
                        if (!builderForType.instance.isMutable()) {
                            builderForType.copyOnWrite();
                        }
                        Config config8 = (Config) builderForType.instance;
                        config8.metadata = latLngProto;
                        config8.flags |= 512;
                    } else {
                        // With an entity latLng, it is converted through n0_2.E before becoming a
                        // LatLngProto. Both branches set presence bit 512.
                        com.google.android.libraries.navigation.internal.pk.h0_2 entryPoint = route.getEntity().latLng;
                        entryPoint.getClass();
                        geoproto.LatLngProto latLngMessage = MapsUtils.toLatLngProto(com.google.android.libraries.navigation.internal.pk.n0_2.E(entryPoint));
                        if (!builderForType.instance.isMutable()) {
                            builderForType.copyOnWrite();
                        }
                        Config config9 = (Config) builderForType.instance;
                        config9.metadata = latLngMessage;
                        config9.flags |= 512;
                    }
                    Region region = route.stops;
                    if (region != null) {
                        // With more than two waypoints, only the leading stops whose position is
                        // at most lastStopIndex are kept. The loop stops at the first one beyond
                        // it: with lastStopIndex 4 and positions 0, 2, 5, 3 it keeps 0 and 2.
                        // Otherwise the whole region is attached unchanged.
                        if (route.waypoints.size() > 2) {
                            // Only the stops up to the route's last stop index are kept.
                            StepListBuilder stepListBuilder = (StepListBuilder) Region.DEFAULT_INSTANCE.newBuilder();
                            int lastStopIndex = route.lastStopIndex();
                            for (RouteStep5 region2 : (Iterable<RouteStep5>) region.steps) {
                                if (region2.position > lastStopIndex) {
                                    break;
                                }
                                if (!stepListBuilder.instance.isMutable()) {
                                    stepListBuilder.copyOnWrite();
                                }
                                Region region3 = (Region) stepListBuilder.instance;
                                region3.ensureStepsIsMutable();
                                region3.steps.add(region2);
                            }
                            Region trimmedStops = (Region) stepListBuilder.build();
                            if (!builderForType.instance.isMutable()) {
                                builderForType.copyOnWrite();
                            }
                            Config config10 = (Config) builderForType.instance;
                            config10.location = trimmedStops;
                            config10.flags |= 128;
                        } else {
                            if (!builderForType.instance.isMutable()) {
                                builderForType.copyOnWrite();
                            }
                            Config config11 = (Config) builderForType.instance;
                            config11.location = region;
                            config11.flags |= 128;
                        }
                    }
                    // The native cache receives the fully built Config as bytes, using the pointer
                    // read at the start of this try.
                    nativeCacheTrip(lastSeenVersion, ((Config) builderForType.build()).toByteArray());
                } catch (NativeExceptionClass e2) {
                    e2.getMessage();
                    e2.getMessage();
                }
                this.tripHashes.put(tripId, stopsHash);
            }
            // Added even for unchanged trips, so that the clearing pass below keeps them.
            hashSet.add(tripId);
        }
        // Trips that are no longer present are cleared from the native side.
        for (Long l : (Set<Long>) this.tripHashes.keySet()) {
            if (!hashSet.contains(l)) {
                long tripHash = l.longValue();
                try {
                    // The handle is read for each cleared trip. After releaseController it yields
                    // 0, and that value is passed as the pointer.
                    nativeClearTrip((Long) this.controllerHandle.get(), tripHash);
                } catch (NativeExceptionClass e3) {
                    e3.getMessage();
                    e3.getMessage();
                }
            }
        }
        // Drops the stale ids through the live key-set view, so the next call treats any of them
        // that come back as new trips.
        this.tripHashes.keySet().retainAll(hashSet);
    }

    /**
     * Runs the updater supplied to the constructor on the calling thread.
     */
    public final void flush() {
        this.cameraUpdater.run();
    }

    /**
     * Reads the flag from the current settings on every call, so no value is cached here.
     */
    public final boolean isEnabled() {
        return ((NavigationOptions) this.settingsProvider.get()).cameraEnabled;
    }

    @Override
    public final void finalize() {
        // Releases the native controller if it is still held. The zero check in releaseController
        // makes this harmless after an explicit release.
        releaseController();
    }

    static {
        // The library must be loaded before nativeInitClass, and both run once, when the class is
        // initialized.
        NativeHelper.ensureLoaded();
        nativeInitClass();
    }
}
