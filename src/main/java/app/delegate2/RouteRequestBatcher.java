/*
 * Turns camera samples into route request messages and queues them, writing each one as changes
 * against the last request kept for the same route mode. buildRequest reads a CameraState, the
 * travel mode from settings and the version from deltaState. It fills a RouteDelta and sets one
 * bit in bitField0 for each field it writes, leaving out optional values such as zoom, pitch,
 * heading, speed and sequence when their conditions fail. appendDelta takes such a RouteDelta and
 * checks the presence bits it needs. It then writes a RequestOptions whose numeric fields carry
 * the difference from the per-mode record in lastSentByMode, and updates that record to the new
 * absolute values. Each built request is appended to serializedRequests, and requestCount and
 * totalSerializedSize grow with it.
 */
package app.delegate2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.z1_2;

import java.util.Map;
import collect.ProviderFactory;
import collect.RegularProviderFactory;
import collect.ActivityMap;
import app.core3.StateChecks;
import app.dispatch2.PressureDispatch;
import app.eventbus.ListenerBinding;
import app.events.ListenerRegistry;
import app.events.RegistryOwner;
import geo.AccountExtras;
import geo.AccountExtrasBuilder;
import app.gps.PressureEvent;
import app.imaging.RateValue;
import app.level.LevelId;
import app.location.CameraState;
import app.maps.util.MapsUtils;
import app.messages6.RequestOptions;
import app.messages6.RequestOptionsBuilder;
import app.messages6.RouteDelta;
import app.messages6.RouteDeltaBuilder;
import app.messages6.RouteMode;
import app.messages6.Snapshot;
import app.state.StateCache;
import threading.ThreadExecutors;
import app.timestamps.TimestampConverter;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.concurrent.Executor;

public final class RouteRequestBatcher {
    /**
     * Handed to every ModeState that appendDelta creates.
     */
    public final RouteStore store;

    /**
     * Passed to each new ModeState together with store and settings.
     */
    public final StateCache baseState;

    /**
     * Only its version is read, copied into every RouteDelta that buildRequest makes.
     */
    public final StateCache deltaState;

    /**
     * buildRequest reads its travelMode for every request, and each ModeState is built with it.
     */
    public final ExtraData settings;

    /**
     * Holds one ModeState per RouteMode. appendDelta creates it the first time a mode is seen and
     * reuses it afterwards.
     */
    public final EnumMap stateByMode;

    /**
     * Holds one RequestOptionsBuilder per RouteMode with the absolute values of the last accepted
     * request. A mode with no entry is encoded in full.
     */
    public final EnumMap lastSentByMode;

    /**
     * Incremented once for each request added to serializedRequests.
     */
    public int requestCount;

    /**
     * Starts at Integer.MIN_VALUE. buildRequest copies it into the sequence field when the time
     * condition holds.
     */
    public int sequenceNumber = 0x80000000;

    /**
     * -1 means no earlier time is known. While it stays -1, buildRequest never attaches a sequence
     * number.
     */
    public long lastTimestamp = -1L;

    /**
     * Running int sum of the sizes measured for all queued requests, across every mode.
     */
    public int totalSerializedSize;

    /**
     * Holds the built RequestOptions messages in the order appendDelta produced them.
     */
    public ArrayList serializedRequests;

    /** Time of the last barometer reading (its bus handler sets it from each pressure event). */
    public volatile long lastPressureTime;

    /** Standard-atmosphere altitude of the last barometer reading, in decimetres. */
    public volatile int altitudeDecimeters;

    /**
     * Registers this object for PressureEvent through a PressureDispatch on direct executors. The
     * registry argument must be a ListenerRegistry or the cast fails.
     */
    public RouteRequestBatcher(final RegistryOwner registry, final Executor executor,
                               final RouteStore store,
                               final StateCache baseState, final StateCache deltaState,
                               final ExtraData settings) {
        this.store = store;
        this.baseState = baseState;
        this.deltaState = deltaState;
        this.settings = settings;
        // Both maps are keyed by RouteMode and start empty. appendDelta fills them one mode at a
        // time.
        this.stateByMode = new EnumMap(RouteMode.class);
        this.lastSentByMode = new EnumMap(RouteMode.class);
        this.serializedRequests = new ArrayList();

        // Register a dispatcher for PressureEvent with the listener registry.
        Map deps = ProviderFactory.of(ThreadExecutors.DIRECT, executor);
        // A single-entry map binds PressureEvent to a PressureDispatch built around this object
        // and ThreadExecutors.DIRECT. The executor argument reaches it only through the deps map.
        ActivityMap builder = new ActivityMap(1);
        builder.put(PressureEvent.class, new PressureDispatch(
                PressureEvent.class, this,
                ThreadExecutors.DIRECT,
                ListenerBinding.bindingExecutor(ThreadExecutors.DIRECT, deps)));
        RegularProviderFactory listeners = builder.build();

        ((ListenerRegistry) registry).register(this, listeners);
    }

    /**
     * True only for WALK, TRANSIT and BICYCLE, so DRIVE and every other value count as motorized.
     * buildRequest uses it to gate pitch, level name and heading, and appendDelta uses it to
     * decide whether pitch and level name are copied.
     */
    public static boolean isNonMotorized(final RateValue value) {
        return value == RateValue.WALK || value == RateValue.TRANSIT
                || value == RateValue.BICYCLE;
    }

    /**
     * Decides by ordinal position, not by constant. The first three RouteMode constants are
     * non-vehicle and the fourth and fifth are vehicle modes. Any later constant throws a
     * RuntimeException with no message, so a constant added to RouteMode needs a case here.
     * appendDelta also calls this with the UNKNOWN fallback.
     */
    public static boolean isVehicleMode(final RouteMode mode) {
        return switch (mode.ordinal()) {
            case 0, 1, 2 -> false;
            case 3, 4 -> true;
            default -> throw new RuntimeException(null, null);
        };
    }

    /**
     * Builds one RouteDelta from a camera sample and the current settings. Every field write is
     * preceded by the same check on the builder, and each field sets its own bit in bitField0.
     * appendDelta reads those bits to tell a present value from an absent one. The timestamp
     * argument fills the timestamp field, while camera.time is what gets compared with
     * lastTimestamp.
     */
    public final RouteDelta buildRequest(final RouteMode mode,
                                         final boolean urgent,
                                         final long timestamp,
                                         final CameraState camera) {
        v_2 routeRequestBuilder = (RouteDeltaBuilder) RouteDelta.defaultInstance.u();
        if (!routeRequestBuilder.b.o()) {
            routeRequestBuilder.r();
        }
        RouteDelta routeDelta = (RouteDelta) routeRequestBuilder.b;
        // Mode (bit 1), urgent (bit 2) and timestamp (bit 4) are always set. appendDelta throws
        // through StateChecks if any of them is missing.
        routeDelta.bitField0 |= 2;
        routeDelta.urgent = urgent;
        z1_2 pbTimestamp = TimestampConverter.toTimestamp(timestamp);
        if (!routeRequestBuilder.b.o()) {
            routeRequestBuilder.r();
        }
        routeDelta = (RouteDelta) routeRequestBuilder.b;
        routeDelta.timestamp = pbTimestamp;
        routeDelta.bitField0 |= 4;
        if (!routeRequestBuilder.b.o()) {
            routeRequestBuilder.r();
        }
        routeDelta = (RouteDelta) routeRequestBuilder.b;
        routeDelta.mode = mode.number;
        routeDelta.bitField0 |= 1;

        // Latitude and longitude are copied unscaled into an AccountExtras that becomes the
        // location (bit 8). appendDelta later scales both by 1e7.
        v_2 accountExtras1 = (AccountExtrasBuilder) AccountExtras.DEFAULT_INSTANCE.u();
        double latitude = camera.latitude;
        // Read once here and reused by both the heading condition and the speedTenths field below.
        float speed = camera.speed;
        if (!accountExtras1.b.o()) {
            accountExtras1.r();
        }
        ((AccountExtras) accountExtras1.b).latitude = latitude;
        double longitude = camera.longitude;
        if (!accountExtras1.b.o()) {
            accountExtras1.r();
        }
        ((AccountExtras) accountExtras1.b).longitude = longitude;
        if (!routeRequestBuilder.b.o()) {
            routeRequestBuilder.r();
        }
        routeDelta = (RouteDelta) routeRequestBuilder.b;
        routeDelta.location = (AccountExtras) accountExtras1.u();
        routeDelta.bitField0 |= 8;
        // Zoom is sent only when the camera has one and it is positive, in tenths: 15.34 becomes
        // round(153.4) = 153. The source field is set to 68 in the same branch, so bits 32 and 64
        // are always set together.
        if (camera.hasZoom()) {
            float zoom = camera.zoom;
            if (zoom > 0f) {
                int zoomTenths = Math.round(zoom * 10f);
                if (!routeRequestBuilder.b.o()) {
                    routeRequestBuilder.r();
                }
                routeDelta = (RouteDelta) routeRequestBuilder.b;
                routeDelta.bitField0 |= 32;
                routeDelta.zoomTenths = zoomTenths;
                if (!routeRequestBuilder.b.o()) {
                    routeRequestBuilder.r();
                }
                routeDelta = (RouteDelta) routeRequestBuilder.b;
                routeDelta.bitField0 |= 64;
                routeDelta.source = 68;
            }
        }

        // The travel mode comes from settings, not from the camera, and is always present (bit
        // 128).
        ExtraData extraData = settings;
        RateValue rateValue = extraData.travelMode;
        if (!routeRequestBuilder.b.o()) {
            routeRequestBuilder.r();
        }
        routeDelta = (RouteDelta) routeRequestBuilder.b;
        routeDelta.travelMode = rateValue.number;
        routeDelta.bitField0 |= 128;

        float pitch = camera.pitch;
        // Pitch is sent only when it is positive and the travel mode is walk, transit or bicycle,
        // in hundredths: 2.5 becomes 250. The level name is added only in that same case and only
        // when the camera has a level.
        boolean stationary = pitch > 0.0f && isNonMotorized(extraData.travelMode);
        if (stationary) {
            int pitchUnit = Math.round(pitch * 100f);
            if (!routeRequestBuilder.b.o()) {
                routeRequestBuilder.r();
            }
            routeDelta = (RouteDelta) routeRequestBuilder.b;
            routeDelta.bitField0 |= 4096;
            routeDelta.pitch = pitchUnit;
            LevelId levelId = camera.level;
            if (levelId != null) {
                if (!routeRequestBuilder.b.o()) {
                    routeRequestBuilder.r();
                }
                routeDelta = (RouteDelta) routeRequestBuilder.b;
                routeDelta.bitField0 |= 8192;
                routeDelta.levelName = levelId.levelName;
            }
        }

        // The heading needs the camera to have one, plus one of three things: a vehicle mode, a
        // known speed of at least 3.0, or non-motorized travel. A motorized travel mode in a
        // non-vehicle route mode, with no speed or a speed below 3.0, leaves it out. It is rounded
        // to whole units, so 271.6 becomes 272.
        if (camera.hasHeading() && (isVehicleMode(mode) || camera.hasSpeed() && speed >= 3.0f
                || isNonMotorized(extraData.travelMode))) {
            int headingDegrees = Math.round(camera.getHeading());
            if (!routeRequestBuilder.b.o()) {
                routeRequestBuilder.r();
            }
            routeDelta = (RouteDelta) routeRequestBuilder.b;
            routeDelta.bitField0 |= 512;
            routeDelta.heading = headingDegrees;
        }
        if (camera.hasSpeed()) {
            // Speed is kept in tenths: 13.47 becomes round(134.7) = 135.
            int speedTenths = Math.round(speed * 10f);
            if (!routeRequestBuilder.b.o()) {
                routeRequestBuilder.r();
            }
            routeDelta = (RouteDelta) routeRequestBuilder.b;
            routeDelta.bitField0 |= 16384;
            routeDelta.speedTenths = speedTenths;
        }
        if (camera.hasScale()) {
            // Math.round rounds half up, so a scale of 2.6 becomes 3 and -1.5 becomes -1. The
            // rounded value is stored in zoomDelta, whose sign and magnitude appendDelta sends
            // separately.
            int calculatedScale = (int) Math.round(camera.scale);
            if (!routeRequestBuilder.b.o()) {
                routeRequestBuilder.r();
            }
            routeDelta = (RouteDelta) routeRequestBuilder.b;
            routeDelta.bitField0 |= 32768;
            routeDelta.zoomDelta = calculatedScale;
        }
        // The sequence number is only sent for requests close in time to the last one.
        if (lastTimestamp != -1L) {
            // The camera time in milliseconds minus lastTimestamp: with lastTimestamp 10000, a
            // camera time of 11200 gives 1200 and attaches the sequence, while 11600 gives 1600
            // and does not. A negative difference also passes the test.
            long timeDelta = MapsUtils.roundDurationToMillis(camera.time).toMillis() - lastTimestamp;
            if (timeDelta < 1500L) {
                int sequenceCount = sequenceNumber;
                if (!routeRequestBuilder.b.o()) {
                    routeRequestBuilder.r();
                }
                routeDelta = (RouteDelta) routeRequestBuilder.b;
                routeDelta.bitField0 |= 131072;
                routeDelta.sequence = sequenceCount;
            }
        }
        // The deltaState version is always attached (bit 524288), and appendDelta requires it.
        int version = deltaState.version;
        if (!routeRequestBuilder.b.o()) {
            routeRequestBuilder.r();
        }
        routeDelta = (RouteDelta) routeRequestBuilder.b;
        routeDelta.bitField0 |= 524288;
        routeDelta.version = version;
        // Only vehicle modes carry the route-info flag (bit 256) and, unless it is -1, the start
        // time (bit 16). appendDelta rejects bit 256 for any other mode, so this gate and that
        // check must stay in step.
        if (isVehicleMode(mode)) {
            // The route info's active flag is written into the cancelled field as it is.
            boolean isMoving = camera.getRouteInfo().isActive();
            if (!routeRequestBuilder.b.o()) {
                routeRequestBuilder.r();
            }
            routeDelta = (RouteDelta) routeRequestBuilder.b;
            routeDelta.bitField0 |= 256;
            routeDelta.cancelled = isMoving;
            long startTime = camera.getRouteInfo().startTime;
            if (startTime != -1L) {
                if (!routeRequestBuilder.b.o()) {
                    routeRequestBuilder.r();
                }
                routeDelta = (RouteDelta) routeRequestBuilder.b;
                routeDelta.bitField0 |= 16;
                routeDelta.startTime = startTime;
            }
        }
        return (RouteDelta) routeRequestBuilder.u();
    }

    /**
     * Encodes the delta against the last request sent for the same mode and queues it.
     */
    public final void appendDelta(final RouteDelta delta) {
        // An unrecognised mode number falls back to RouteMode.UNKNOWN. The same lookup is repeated
        // below for each map and always yields this key.
        RouteMode mode = RouteMode.forNumber(delta.mode);
        if (mode == null) {
            mode = RouteMode.UNKNOWN;
        }
        int rMode = mode.number;
        // requestBuilder collects the outgoing message, and requestOptionsBuilder below is the
        // per-mode record. Nearly every field is written to both: the difference or changed value
        // goes out, and the absolute value is kept.
        v_2 requestBuilder = (RequestOptionsBuilder) RequestOptions.defaultInstance.u();

        ModeState modeState = (ModeState) stateByMode.get(mode);
        if (modeState == null) {
            modeState = new ModeState(store, settings, baseState);
            stateByMode.put(mode, modeState);
        }

        RouteMode mode2 = RouteMode.forNumber(delta.mode);
        if (mode2 == null) mode2 = RouteMode.UNKNOWN;
        RequestOptionsBuilder requestOptionsBuilder = (RequestOptionsBuilder)
                lastSentByMode.get(mode2);
        // With no record for this mode, every field below is written in full instead of as a
        // difference. The new, empty record is put into the map before any field is checked.
        boolean firstRequest = requestOptionsBuilder == null;
        if (requestOptionsBuilder == null) {
            requestOptionsBuilder = (RequestOptionsBuilder) RequestOptions.defaultInstance.u();
            RouteMode mode3 = RouteMode.forNumber(delta.mode);
            if (mode3 == null) mode3 = RouteMode.UNKNOWN;
            lastSentByMode.put(mode3, requestOptionsBuilder);
        }

        boolean driving = isVehicleMode(mode);

        // The mode must be present (bit 1). Its number goes into the sequence field of both
        // messages on every call, as a plain value rather than a difference.
        StateChecks.checkState(1 == (delta.bitField0 & 1));
        if (!requestBuilder.b.o()) {
            requestBuilder.r();
        }
        RequestOptions requestOptions = (RequestOptions) requestBuilder.b;
        requestOptions.sequence = rMode;
        requestOptions.bitField0 |= 1;
        if (!requestOptionsBuilder.b.o()) {
            requestOptionsBuilder.r();
        }
        requestOptions = (RequestOptions) requestOptionsBuilder.b;
        requestOptions.sequence = rMode;
        requestOptions.bitField0 |= 1;

        StateChecks.checkState((delta.bitField0 & 2) != 0);
        // A delta older than the last one sent for this mode leaves the stored copy untouched.
        if (!firstRequest && TimestampConverter.fromTimestamp(
                delta.timestamp == null ? z1_2.c : delta.timestamp)
                < ((RequestOptions) requestOptionsBuilder.b).deadline) {
            // Returning here queues nothing and leaves requestCount and totalSerializedSize
            // unchanged.
            return;
        }
        boolean urgent = delta.urgent;
        // Urgent is sent only on a first request or when it differs from the stored flag.
        // Otherwise the outgoing message leaves it unset.
        if (firstRequest || urgent != ((RequestOptions) requestOptionsBuilder.b).urgent) {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.bitField0 |= 2;
            requestOptions.urgent = urgent;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.bitField0 |= 2;
            requestOptions.urgent = urgent;
        }

        StateChecks.checkState((delta.bitField0 & 4) != 0);
        z1_2 defaultValueMessage = delta.timestamp;
        long timestamp = TimestampConverter.fromTimestamp(
                defaultValueMessage == null ? z1_2.c : defaultValueMessage);
        // The timestamp lives in the deadline field. The outgoing message gets the gap since the
        // stored time and the record keeps the absolute time: stored 10000 and new 10750 send 750
        // and keep 10750. An equal timestamp sends nothing for this field, and a first request
        // sends the absolute value.
        if (!firstRequest) {
            long relativeTimeDelta = timestamp - ((RequestOptions) requestOptionsBuilder.b).deadline;
            if (relativeTimeDelta < 0) {
                return;
            }
            if (relativeTimeDelta != 0) {
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                requestOptions = (RequestOptions) requestBuilder.b;
                requestOptions.bitField0 |= 4;
                requestOptions.deadline = relativeTimeDelta;
                if (!requestOptionsBuilder.b.o()) {
                    requestOptionsBuilder.r();
                }
                requestOptions = (RequestOptions) requestOptionsBuilder.b;
                requestOptions.bitField0 |= 4;
                requestOptions.deadline = timestamp;
            }
        } else {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.bitField0 |= 4;
            requestOptions.deadline = timestamp;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.bitField0 |= 4;
            requestOptions.deadline = timestamp;
        }

        StateChecks.checkState((delta.bitField0 & 8) != 0);
        AccountExtras latitude = delta.location;
        // Latitude is kept as degrees times 1e7, rounded, in the retries field: 37.4219999 becomes
        // 374219999, and ±90 degrees fits easily in an int. A missing location falls back to the
        // default instance's latitude. Later requests send only the change from the stored value.
        int latE7 = (int) Math.round((latitude == null ? AccountExtras.DEFAULT_INSTANCE : latitude).latitude * 1E7);
        if (!firstRequest) {
            int latDelta = latE7 - ((RequestOptions) requestOptionsBuilder.b).retries;
            if (latDelta != 0) {
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                requestOptions = (RequestOptions) requestBuilder.b;
                requestOptions.bitField0 |= 8;
                requestOptions.retries = latDelta;
                if (!requestOptionsBuilder.b.o()) {
                    requestOptionsBuilder.r();
                }
                requestOptions = (RequestOptions) requestOptionsBuilder.b;
                requestOptions.bitField0 |= 8;
                requestOptions.retries = latE7;
            }
        } else {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.bitField0 |= 8;
            requestOptions.retries = latE7;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.bitField0 |= 8;
            requestOptions.retries = latE7;
        }

        StateChecks.checkState((delta.bitField0 & 8) != 0);
        latitude = delta.location;
        int longE7 = (int) Math.round((latitude == null ? AccountExtras.DEFAULT_INSTANCE : latitude).longitude * 1E7);
        if (!firstRequest) {
            // Longitude uses the same 1e7 scaling in the attempts field. The difference is
            // computed as a long because two values near ±1.8e9 can differ by up to 3.6e9, which
            // is beyond int range.
            long longDelta = ((long) longE7) - ((RequestOptions) requestOptionsBuilder.b).attempts;
            // Wrap the longitude delta across the antimeridian.
            if (longDelta > 1800000000L) {
                // The step is moved into (-1.8e9, 1.8e9]. Going from 179.9 to -179.9 degrees gives
                // -3598000000, and adding 3600000000 leaves 2000000, a 0.2 degree step that then
                // fits the int cast below.
                longDelta += -3600000000L;
            } else if (longDelta <= -1800000000L) {
                longDelta += 3600000000L;
            }
            if (longDelta != 0) {
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                requestOptions = (RequestOptions) requestBuilder.b;
                requestOptions.bitField0 |= 16;
                requestOptions.attempts = (int) longDelta;
                if (!requestOptionsBuilder.b.o()) {
                    requestOptionsBuilder.r();
                }
                requestOptions = (RequestOptions) requestOptionsBuilder.b;
                requestOptions.bitField0 |= 16;
                requestOptions.attempts = longE7;
            }
        } else {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.bitField0 |= 16;
            requestOptions.attempts = longE7;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.bitField0 |= 16;
            requestOptions.attempts = longE7;
        }

        if (driving) {
            // For vehicle modes the start time is difference-coded in startTime, with -1 standing
            // for absent, so a start time that appears or disappears is sent as a change relative
            // to -1. Non-vehicle modes neither send nor store this field.
            long startTime = (delta.bitField0 & 16) != 0 ? delta.startTime : -1L;
            if (!firstRequest) {
                long timeDeltaMinutes = startTime - ((RequestOptions) requestOptionsBuilder.b).startTime;
                if (timeDeltaMinutes != 0) {
                    if (!requestBuilder.b.o()) {
                        requestBuilder.r();
                    }
                    requestOptions = (RequestOptions) requestBuilder.b;
                    requestOptions.bitField0 |= 32;
                    requestOptions.startTime = timeDeltaMinutes;
                    if (!requestOptionsBuilder.b.o()) {
                        requestOptionsBuilder.r();
                    }
                    requestOptions = (RequestOptions) requestOptionsBuilder.b;
                    requestOptions.bitField0 |= 32;
                    requestOptions.startTime = startTime;
                }
            } else {
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                requestOptions = (RequestOptions) requestBuilder.b;
                requestOptions.bitField0 |= 32;
                requestOptions.startTime = startTime;
                if (!requestOptionsBuilder.b.o()) {
                    requestOptionsBuilder.r();
                }
                requestOptions = (RequestOptions) requestOptionsBuilder.b;
                requestOptions.bitField0 |= 32;
                requestOptions.startTime = startTime;
            }
        }

        // Zoom tenths go into the mode field, with -1 for absent. Stored 150 and new 153 send 3,
        // while stored 153 and no zoom send -1 - 153 = -154. An unchanged value sends nothing, and
        // a first request sends it in full.
        int zoom = (delta.bitField0 & 32) != 0 ? delta.zoomTenths : -1;
        if (!firstRequest) {
            int zoomDelta = zoom - ((RequestOptions) requestOptionsBuilder.b).mode;
            if (zoomDelta != 0) {
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                requestOptions = (RequestOptions) requestBuilder.b;
                requestOptions.bitField0 |= 64;
                requestOptions.mode = zoomDelta;
                if (!requestOptionsBuilder.b.o()) {
                    requestOptionsBuilder.r();
                }
                requestOptions = (RequestOptions) requestOptionsBuilder.b;
                requestOptions.bitField0 |= 64;
                requestOptions.mode = zoom;
            }
        } else {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.bitField0 |= 64;
            requestOptions.mode = zoom;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.bitField0 |= 64;
            requestOptions.mode = zoom;
        }

        // The source value from bit 64 is coded the same way in the state field, with -1 when
        // absent.
        int state2 = (delta.bitField0 & 64) != 0 ? delta.source : -1;
        if (!firstRequest) {
            int stateDelta = state2 - ((RequestOptions) requestOptionsBuilder.b).state;
            if (stateDelta != 0) {
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                requestOptions = (RequestOptions) requestBuilder.b;
                requestOptions.bitField0 |= 128;
                requestOptions.state = stateDelta;
                if (!requestOptionsBuilder.b.o()) {
                    requestOptionsBuilder.r();
                }
                requestOptions = (RequestOptions) requestOptionsBuilder.b;
                requestOptions.bitField0 |= 128;
                requestOptions.state = state2;
            }
        } else {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.bitField0 |= 128;
            requestOptions.state = state2;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.bitField0 |= 128;
            requestOptions.state = state2;
        }

        StateChecks.checkState((delta.bitField0 & 128) != 0);
        // Travel mode is compared as a RateValue, not subtracted, and both sides fall back to
        // DRIVE for unknown numbers. So an unknown stored number and a DRIVE value count as equal.
        // It goes to the priority field only on a first request or when it changes.
        RateValue delayMs = RateValue.forNumber(delta.travelMode);
        if (delayMs == null) {
            delayMs = RateValue.DRIVE;
        }
        int travelRate = delayMs.number;
        boolean travelModeChanged = firstRequest;
        if (!firstRequest) {
            RateValue delayClamped2 = RateValue.forNumber(((RequestOptions) requestOptionsBuilder.b).priority);
            if (delayClamped2 == null) {
                delayClamped2 = RateValue.DRIVE;
            }
            travelModeChanged = delayMs != delayClamped2;
        }
        if (travelModeChanged) {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.priority = travelRate;
            requestOptions.bitField0 |= 256;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.priority = travelRate;
            requestOptions.bitField0 |= 256;
        }

        // Vehicle modes must carry the route flag (bit 256) and send it on a first request or when
        // it changes. Other modes must not carry it, which matches buildRequest, or the check
        // throws.
        if (driving) {
            StateChecks.checkState((delta.bitField0 & 256) != 0);
            boolean cancelled = delta.cancelled;
            if (firstRequest || cancelled != ((RequestOptions) requestOptionsBuilder.b).cancelled) {
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                requestOptions = (RequestOptions) requestBuilder.b;
                requestOptions.bitField0 |= 512;
                requestOptions.cancelled = cancelled;
                if (!requestOptionsBuilder.b.o()) {
                    requestOptionsBuilder.r();
                }
                requestOptions = (RequestOptions) requestOptionsBuilder.b;
                requestOptions.bitField0 |= 512;
                requestOptions.cancelled = cancelled;
            }
        } else {
            StateChecks.checkState(!((delta.bitField0 & 256) != 0));
        }

        // Heading (bit 512) is difference-coded into left, with -1 when absent. There is no
        // wrap-around here, unlike longitude: 350 followed by 10 sends -340.
        int degree = (delta.bitField0 & 512) != 0 ? delta.heading : -1;
        if (!firstRequest) {
            int headingDiff = degree - ((RequestOptions) requestOptionsBuilder.b).left;
            if (headingDiff != 0) {
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                requestOptions = (RequestOptions) requestBuilder.b;
                requestOptions.bitField0 |= 1024;
                requestOptions.left = headingDiff;
                if (!requestOptionsBuilder.b.o()) {
                    requestOptionsBuilder.r();
                }
                requestOptions = (RequestOptions) requestOptionsBuilder.b;
                requestOptions.bitField0 |= 1024;
                requestOptions.left = degree;
            }
        } else {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.bitField0 |= 1024;
            requestOptions.left = degree;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.bitField0 |= 1024;
            requestOptions.left = degree;
        }

        // minLevel (bit 1024) is difference-coded into right, with -1 when absent. buildRequest
        // never sets bit 1024, so its deltas always carry -1 here.
        int angleDiff2 = (delta.bitField0 & 1024) != 0 ? delta.minLevel : -1;
        if (!firstRequest) {
            int axisDelta = angleDiff2 - ((RequestOptions) requestOptionsBuilder.b).right;
            if (axisDelta != 0) {
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                requestOptions = (RequestOptions) requestBuilder.b;
                requestOptions.bitField0 |= 2048;
                requestOptions.right = axisDelta;
                if (!requestOptionsBuilder.b.o()) {
                    requestOptionsBuilder.r();
                }
                requestOptions = (RequestOptions) requestOptionsBuilder.b;
                requestOptions.bitField0 |= 2048;
                requestOptions.right = angleDiff2;
            }
        } else {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.bitField0 |= 2048;
            requestOptions.right = angleDiff2;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.bitField0 |= 2048;
            requestOptions.right = angleDiff2;
        }

        // maxLevel (bit 2048) is coded the same way into top. buildRequest never sets bit 2048
        // either.
        int originalHeading = (delta.bitField0 & 2048) != 0 ? delta.maxLevel : -1;
        if (!firstRequest) {
            int axisDelta = originalHeading - ((RequestOptions) requestOptionsBuilder.b).top;
            if (axisDelta != 0) {
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                requestOptions = (RequestOptions) requestBuilder.b;
                requestOptions.bitField0 |= 4096;
                requestOptions.top = axisDelta;
                if (!requestOptionsBuilder.b.o()) {
                    requestOptionsBuilder.r();
                }
                requestOptions = (RequestOptions) requestOptionsBuilder.b;
                requestOptions.bitField0 |= 4096;
                requestOptions.top = originalHeading;
            }
        } else {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.bitField0 |= 4096;
            requestOptions.top = originalHeading;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.bitField0 |= 4096;
            requestOptions.top = originalHeading;
        }

        // Speed tenths (bit 16384) are difference-coded into bottom: stored 135 and new 120 send
        // -15 and keep 120.
        int originalTarget = (delta.bitField0 & 16384) != 0 ? delta.speedTenths : -1;
        if (!firstRequest) {
            int axisDelta = originalTarget - ((RequestOptions) requestOptionsBuilder.b).bottom;
            if (axisDelta != 0) {
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                requestOptions = (RequestOptions) requestBuilder.b;
                requestOptions.bitField0 |= 32768;
                requestOptions.bottom = axisDelta;
                if (!requestOptionsBuilder.b.o()) {
                    requestOptionsBuilder.r();
                }
                requestOptions = (RequestOptions) requestOptionsBuilder.b;
                requestOptions.bitField0 |= 32768;
                requestOptions.bottom = originalTarget;
            }
        } else {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.bitField0 |= 32768;
            requestOptions.bottom = originalTarget;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.bitField0 |= 32768;
            requestOptions.bottom = originalTarget;
        }

        // The sign of the zoom delta is sent as a direction (1 none, 2 positive, 3 negative)
        // and its magnitude separately.
        int originalScale = delta.zoomDelta;
        int scaleEnum;
        if (originalScale > 0) {
            scaleEnum = 2;
        } else if (originalScale < 0) {
            scaleEnum = 3;
        } else {
            scaleEnum = 1;
        }
        // The direction comes from zoomDelta even when bit 32768 is absent, but the magnitude is
        // -1 in that case.
        int bound = (delta.bitField0 & 32768) != 0 ? Math.abs(originalScale) : -1;
        // On a first request x holds the direction minus one (0, 1 or 2) and y the magnitude, and
        // both messages get the same absolute values.
        if (firstRequest) {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            int direction = requestOptions.x = scaleEnum - 1;
            requestOptions.bitField0 |= 65536;
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.bitField0 |= 131072;
            requestOptions.y = bound;

            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.x = direction;
            requestOptions.bitField0 |= 65536;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.bitField0 |= 131072;
            requestOptions.y = bound;
        } else {
            // The stored x is mapped back to a direction of 1 to 3. Any other stored value maps to
            // 0, which then compares as 1. The direction is sent only when it changes, as a plain
            // code, while the magnitude is difference-coded. Stored x 1 and y 4 with a new
            // zoomDelta of -2 send x 2 and y 2 - 4 = -2, then keep x 2 and y 2.
            int lastScaleEnum = ((RequestOptions) requestOptionsBuilder.b).x;
            int lastDirection;
            if (lastScaleEnum == 0) {
                lastDirection = 1;
            } else if (lastScaleEnum == 1) {
                lastDirection = 2;
            } else if (lastScaleEnum == 2) {
                lastDirection = 3;
            } else {
                lastDirection = 0;
            }
            if (scaleEnum != (lastDirection == 0 ? 1 : lastDirection)) {
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                requestOptions = (RequestOptions) requestBuilder.b;
                int direction = requestOptions.x = scaleEnum - 1;
                requestOptions.bitField0 |= 65536;
                if (!requestOptionsBuilder.b.o()) {
                    requestOptionsBuilder.r();
                }
                requestOptions = (RequestOptions) requestOptionsBuilder.b;
                requestOptions.x = direction;
                requestOptions.bitField0 |= 65536;
            }
            int boundY = bound - ((RequestOptions) requestOptionsBuilder.b).y;
            if (boundY != 0) {
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                requestOptions = (RequestOptions) requestBuilder.b;
                requestOptions.bitField0 |= 131072;
                requestOptions.y = boundY;
                if (!requestOptionsBuilder.b.o()) {
                    requestOptionsBuilder.r();
                }
                requestOptions = (RequestOptions) requestOptionsBuilder.b;
                requestOptions.bitField0 |= 131072;
                requestOptions.y = bound;
            }
        }

        // zOrder (bit 65536) is difference-coded into z, with -1 when absent. buildRequest never
        // sets this bit, so its deltas carry -1.
        int boundZ = (delta.bitField0 & 65536) != 0 ? delta.zOrder : -1;
        if (!firstRequest) {
            int diffZ = boundZ - ((RequestOptions) requestOptionsBuilder.b).z;
            if (diffZ != 0) {
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                requestOptions = (RequestOptions) requestBuilder.b;
                requestOptions.bitField0 |= 262144;
                requestOptions.z = diffZ;
                if (!requestOptionsBuilder.b.o()) {
                    requestOptionsBuilder.r();
                }
                requestOptions = (RequestOptions) requestOptionsBuilder.b;
                requestOptions.bitField0 |= 262144;
                requestOptions.z = boundZ;
            }
        } else {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.bitField0 |= 262144;
            requestOptions.z = boundZ;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.bitField0 |= 262144;
            requestOptions.z = boundZ;
        }

        // The sequence value goes into the scale field with its own presence rule. A first request
        // sends it in full. Later ones send the difference from the stored value, or from 0 if the
        // record lacks it, and send nothing when the difference is zero. The record always takes
        // the absolute value: stored 5 and new 7 send 2.
        if ((delta.bitField0 & 131072) != 0) {
            if (firstRequest) {
                int deltaBound = delta.sequence;
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                requestOptions = (RequestOptions) requestBuilder.b;
                requestOptions.bitField0 |= 524288;
                requestOptions.scale = deltaBound;
            } else {
                RequestOptions lastSent = (RequestOptions) requestOptionsBuilder.b;
                int msgScale = (lastSent.bitField0 & 524288) != 0 ? lastSent.scale : 0;
                int deltaBound = delta.sequence - msgScale;
                if (deltaBound != 0) {
                    if (!requestBuilder.b.o()) {
                        requestBuilder.r();
                    }
                    requestOptions = (RequestOptions) requestBuilder.b;
                    requestOptions.bitField0 |= 524288;
                    requestOptions.scale = deltaBound;
                }
            }
            int deltaBound = delta.sequence;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.bitField0 |= 524288;
            requestOptions.scale = deltaBound;
        } else if (firstRequest || (((RequestOptions) requestOptionsBuilder.b).bitField0 & 524288) != 0) {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.bitField0 |= 524288;
            requestOptions.scale = Integer.MIN_VALUE;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.bitField0 &= ~524288;
            requestOptions.scale = 0;
        }

        // The mode's ModeState snapshot is attached whenever it is non-null. It is neither
        // difference-coded nor kept in the record.
        Snapshot nested = modeState.createSnapshot(null, null);
        if (nested != null) {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.nested = nested;
            requestOptions.bitField0 |= 1048576;
        }

        // The version (bit 524288) must be present. It goes to the tag field as a plain value,
        // only on a first request or when it differs from the stored one.
        boolean hasMode = (delta.bitField0 & 524288) != 0;
        StateChecks.checkState(hasMode);
        int deltaMode = delta.version;
        if (firstRequest || deltaMode != ((RequestOptions) requestOptionsBuilder.b).tag) {
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            requestOptions = (RequestOptions) requestBuilder.b;
            requestOptions.bitField0 |= 2097152;
            requestOptions.tag = deltaMode;
            if (!requestOptionsBuilder.b.o()) {
                requestOptionsBuilder.r();
            }
            requestOptions = (RequestOptions) requestOptionsBuilder.b;
            requestOptions.bitField0 |= 2097152;
            requestOptions.tag = deltaMode;
        }

        // Pitch and level name are copied only for non-motorized travel modes, with unknown
        // numbers counting as DRIVE, and only when their bits are set. They are not kept in the
        // record, so every request that has them carries them in full.
        RateValue ctxRate = RateValue.forNumber(delta.travelMode);
        if (ctxRate == null) {
            ctxRate = RateValue.DRIVE;
        }
        if (isNonMotorized(ctxRate) && (delta.bitField0 & 4096) != 0) {
            int pitchValue = delta.pitch;
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            ((RequestOptions) requestBuilder.b).setTimeoutMillis(pitchValue);
        }
        RateValue rateVal = RateValue.forNumber(delta.travelMode);
        if (rateVal == null) {
            rateVal = RateValue.DRIVE;
        }
        if (isNonMotorized(rateVal) && (delta.bitField0 & 8192) != 0) {
            String label = delta.levelName;
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            ((RequestOptions) requestBuilder.b).setLabel(label);
        }

        // The request is added to the list and counted before its size is measured. A size check
        // that throws therefore leaves it queued and counted but not added to totalSerializedSize.
        b0_2 newRequest = (RequestOptions) requestBuilder.u();
        serializedRequests.add(newRequest);
        requestCount++;
        int serializedSize;
        if (newRequest.o()) {
            serializedSize = newRequest.y(null);
            if (serializedSize < 0) {
                throw new IllegalStateException(
                        MapsUtils.formatMessage((byte) 42, serializedSize, "serialized size must be non-negative, was "));
            }
        } else {
            // Use the memoized size when present, computing and caching it otherwise.
            serializedSize = newRequest.aA & 0x7fffffff;
            // In this path the low 31 bits of aA hold the size, and Integer.MAX_VALUE there means
            // no size yet. When the new size is stored, the top bit of aA is kept.
            if (serializedSize == Integer.MAX_VALUE) {
                serializedSize = newRequest.y(null);
                if (serializedSize < 0) {
                    throw new IllegalStateException(
                            MapsUtils.formatMessage((byte) 42, serializedSize, "serialized size must be non-negative, was "));
                }
                newRequest.aA = 0x80000000 & newRequest.aA | serializedSize;
            }
        }

        // The int total grows by each request's size across all modes.
        totalSerializedSize += serializedSize;
    }
}
