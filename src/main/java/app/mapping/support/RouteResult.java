/*
 * Builds route results and route waypoints. A RouteResult carries a nonzero status, a non-null
 * RouteProgress and optional RouteMetadata taken from a HeaderMessage, and counts as successful
 * only for status 1. buildWaypoints walks the TripRequest list in the config's tileSource.name in
 * order and turns each request into one NavEntity. Each request either takes a user-location path
 * or has its present fields copied into a RouteSpecBuilder. A request from which nothing is copied
 * becomes NavEntityBase.DEFAULT, so the output always has one entity per input request.
 */
package app.mapping.support;

import android.content.Context;

import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.pk.b0_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import logging.NativeLoader;
import metadata.Metadata;

import navigation.route.NavEntity;
import navigation.route.NavEntityBase;
import navigation.route.RouteMetadata;
import navigation.route.RouteProgress;
import navigation.route.RouteSpecBuilder;

import app.config7.NavigationOptions;
import app.config7.SessionConfig;

import collect.ActivityDefaults;
import collect.CapacityPolicy;
import collect.CollectionUtils;
import collect.DefaultState;
import collect.Log2;

import navigation.messages2.LabelInfo;

import app.proto13.PreferencesMessage;
import app.proto13.PingRequest;
import app.proto13.SummaryBuilder;
import app.proto13.TripRequest;
import app.proto13.ZoomRequest;

public final class RouteResult {
    /**
     * Shared static loader built from a fixed class-name string; nothing in this class reads it.
     */
    public static final NativeLoader TYPE_URL =
            NativeLoader.of("com.google.android.libraries.navigation.internal.us.ag");

    /**
     * Never 0 once constructed. 1 means success; any other nonzero value is a non-success result.
     */
    public final int status;
    public final RouteProgress routes;
    public final RouteMetadata metadata;

    /**
     * Copies the three header fields. The routes field is required and the metadata field may be
     * null.
     */
    public RouteResult(HeaderMessage headerMessage) {
        int i = headerMessage.status;
        // A zero status is treated as unset and rejected with a NullPointerException named
        // "status", before any field is assigned.
        if (i == 0) {
            throw new NullPointerException(String.valueOf("status"));
        } else {
            this.status = i;
            RouteProgress routes = (RouteProgress) headerMessage.routes;
            app.core3.Preconditions.checkNotNull("routes", routes);
            this.routes = routes;
            // Not null-checked, so callers must allow for a null metadata.
            this.metadata = (RouteMetadata) headerMessage.metadata;
        }
    }

    public final boolean isSuccess() {
        return this.status == 1;
    }

    /**
     * The returned collection preserves request order, and every request contributes one entity.
     * If the config has no tileSource, the default instance's list is used, which can yield an
     * empty result. The context is only used on the user-location path.
     */
    public static ActivityDefaults buildWaypoints(SessionConfig sessionConfig, Context context) {
        app.telemetry.ConfigMessage locationUpdate2 = sessionConfig.endpoint;
        // A missing endpoint falls back to the default instance, so the counters lookup below
        // never dereferences null.
        app.telemetry.ConfigMessage configMessage = (locationUpdate2 == null) ? app.telemetry.ConfigMessage.defaultInstance : locationUpdate2;
        app.telemetry.CounterMessage packedCount = configMessage.counters;
        if (packedCount == null) {
            packedCount = app.telemetry.CounterMessage.defaultInstance;
        }
        // A start position exists only when bits 1 and 2 of count are both set. The fixed-point
        // fields are scaled by 1e-7, so limit 123456789 becomes 12.3456789.
        h0_2 initialPosition = (packedCount != null && (packedCount.count & 1) != 0 && (packedCount.count & 2) != 0)
                ? new h0_2(packedCount.limit * 1.0E-7, packedCount.offset * 1.0E-7)
                : null;
        NavigationOptions tileSource = sessionConfig.tileSource;
        if (tileSource == null) {
            tileSource = NavigationOptions.DEFAULT_INSTANCE;
        }
        Log2 builder = DefaultState.LOG;
        CollectionUtils.checkNonNegative(4, "initialCapacity");
        // The buffer starts with four slots and grows on demand in the append step at the end of
        // the loop.
        Object[] buffer = new Object[4];
        int count = 0;
        Iterator iterator = tileSource.name.iterator();
        while (iterator.hasNext()) {
            TripRequest request = (TripRequest) iterator.next();
            int modeType = app.mapcore.ModeConverter.fromNumber(request.travelMode);
            // A converted mode of 0 is treated as 5. The same mapping is repeated before every
            // later mode check, so all mode comparisons see 5 rather than 0.
            if (modeType == 0) {
                modeType = 5;
            }
            // A mode-1 request with no options field (bit 8) is rewritten into a copy with
            // pageSize 4 and presence bit 1 set. When a start position was derived, that position
            // is also stored as options with bit 8. The rewritten request replaces the loop
            // variable, so every later check sees these values.
            if (modeType == 1 && (request.bitField0 & 8) == 0) {
                SummaryBuilder builder2 = (SummaryBuilder) TripRequest.DEFAULT_INSTANCE.v(request);
                if (!builder2.b.o()) {
                    builder2.r();
                }
                TripRequest r2 = (TripRequest) builder2.b;
                r2.pageSize = 4;
                r2.bitField0 |= 1;
                if (initialPosition != null) {
                    navigation.messages2.LatLng gmsLatLng = initialPosition.a();
                    if (!builder2.b.o()) {
                        builder2.r();
                    }
                    TripRequest defaultInstance = (TripRequest) builder2.b;
                    defaultInstance.options = gmsLatLng;
                    defaultInstance.bitField0 |= 8;
                }
                request = (TripRequest) builder2.u();
            }
            NativeLoader builder3 = NavEntityBase.LOADER;
            RouteSpecBuilder spec;

            int modeType2 = app.mapcore.ModeConverter.fromNumber(request.travelMode);
            if (modeType2 == 0) {
                modeType2 = 5;
            }
            boolean userLocation = false;
            // The user-location path is taken only for mode 1 when the code that c_2.a returns for
            // pageSize, with 0 read as 1, equals 5.
            if (modeType2 == 1) {
                int typeCode = com.bumptech.glide.c_2.a(request.pageSize);
                if (typeCode == 0) {
                    typeCode = 1;
                }
                userLocation = typeCode == 5;
            }
            if (!userLocation) {
                int modeType3 = app.mapcore.ModeConverter.fromNumber(request.travelMode);
                if (modeType3 == 0) {
                    modeType3 = 5;
                }
                // On this path the check always passes. Either the mode is not 1, giving 1, or
                // c_2.a's code is not 5, and a raw 0 also differs from 5.
                int effectiveType = (modeType3 == 1) ? com.bumptech.glide.c_2.a(request.pageSize) : 1;
                // Starts true here. Every branch below that copies a field sets it to false. If it
                // is still true at the end, no entity spec is produced and NavEntityBase.DEFAULT
                // is used.
                boolean traffic = effectiveType != 5;
                app.core3.Preconditions.checkArgument("Waypoint is for user location.", traffic);
                RouteSpecBuilder builder4 = NavEntityBase.newBuilder();
                if ((request.bitField0 & 2) != 0) {
                    builder4.title = request.origin;
                    traffic = false;
                }
                if ((request.bitField0 & 4) != 0) {
                    String str = request.destination;
                    // An empty destination string is skipped even when its presence bit is set,
                    // and it leaves traffic unchanged.
                    if (!str.isEmpty()) {
                        builder4.profile = b0_2.b(str);
                        traffic = false;
                    }
                }
                if ((request.bitField0 & 8) != 0) {
                    navigation.messages2.LatLng gmsLatLng = request.options;
                    if (gmsLatLng == null) {
                        gmsLatLng = navigation.messages2.LatLng.defaultInstance;
                    }
                    builder4.origin = new h0_2(gmsLatLng.latitude, gmsLatLng.longitude);
                    traffic = false;
                }
                if ((request.bitField0 & 4096) != 0) {
                    LabelInfo labelInfo = request.timing;
                    if (labelInfo == null) {
                        labelInfo = LabelInfo.defaultInstance;
                    }
                    builder4.colorSpec = app.level.LevelId.fromProto(labelInfo);
                    traffic = false;
                }
                if ((request.bitField0 & 16384) != 0) {
                    String str2 = request.clientId;
                    // An empty clientId maps to v2_2.b. Otherwise its UTF-8 bytes are wrapped in
                    // u2_2 before g() is taken into payloadA.
                    v2_2 byteString = str2.isEmpty() ? v2_2.b : new u2_2(str2.getBytes(StandardCharsets.UTF_8));
                    builder4.payloadA = byteString.g();
                    traffic = false;
                }
                // Without a region, the spec is explicitly marked not dirty and presence bit 16 is
                // set. This does not clear traffic.
                if ((request.bitField0 & 1024) != 0) {
                    builder4.caption = request.region;
                    traffic = false;
                } else {
                    builder4.dirty = false;
                    builder4.presenceMask |= 16;
                }
                if ((request.bitField0 & 2048) != 0) {
                    int rawType = app.mapcore.ModeConverter.fromNumber(request.travelMode);
                    // A present bit 2048 counts as a set field only when the mode, with 0 read as
                    // 5, is not 5.
                    if ((rawType == 0 ? 5 : rawType) != 5) {
                        traffic = false;
                    }
                }
                int travel = app.mapcore.ModeConverter.fromNumber(request.travelMode);
                if (travel == 0) travel = 5;
                // serial always receives the mode but does not clear traffic, so a mode alone does
                // not make the spec non-default.
                builder4.serial = travel;
                if ((request.bitField0 & 0x80000) != 0) {
                    builder4.override = request.avoidTolls;
                    traffic = false;
                }
                // This compares c_2.a's raw result, so 0 is not remapped here. For code 8,
                // startTime is always filled, from constraints when bit 0x200000 is set and the
                // field is non-null, otherwise from the default PingRequest. In either case
                // traffic is cleared.
                if (com.bumptech.glide.c_2.a(request.pageSize) == 8) {
                    PingRequest connStats = (request.bitField0 & 0x200000) != 0
                            ? (request.constraints == null ? PingRequest.defaultInstance : request.constraints)
                            : PingRequest.defaultInstance;
                    builder4.startTime = Metadata.of(connStats);
                    traffic = false;
                }
                int tmode = app.mapcore.ModeConverter.fromNumber(request.travelMode);
                if (tmode == 0) {
                    tmode = 5;
                }
                // Arrival preferences apply only to modes 2 and 3, and are read only when bit
                // 0x2000000 is also set.
                boolean arrivalApplies = tmode == 2;
                if (!arrivalApplies) {
                    int tmode2 = app.mapcore.ModeConverter.fromNumber(request.travelMode);
                    if (tmode2 == 0) {
                        tmode2 = 5;
                    }
                    arrivalApplies = tmode2 == 3;
                }
                if (arrivalApplies && (request.bitField0 & 0x2000000) != 0) {
                    PreferencesMessage arrivalDate = request.preferences;
                    if (arrivalDate == null) {
                        arrivalDate = PreferencesMessage.DEFAULT_INSTANCE;
                    }
                    builder4.endTime = Metadata.of(arrivalDate);
                    traffic = false;
                }
                if ((request.bitField0 & 0x1000000) != 0) {
                    ZoomRequest quality = request.filters;
                    if (quality == null) {
                        quality = ZoomRequest.defaultInstance;
                    }
                    builder4.deadline = Metadata.of(quality);
                    traffic = false;
                }
                if ((request.bitField0 & 0x400000) != 0) {
                    int distanceUnit = request.maxResults;
                    int d;
                    // Mapping: 0 becomes 1, 1 becomes 2, and anything else becomes 0 and is then
                    // raised to 1. So maxResults 1 gives revision 2, and maxResults 7 gives
                    // revision 1.
                    switch (distanceUnit) {
                        case 0:
                            d = 1;
                            break;
                        case 1:
                            d = 2;
                            break;
                        default:
                            d = 0;
                            break;
                    }
                    if (d == 0) d = 1;
                    builder4.revision = d;
                    traffic = false;
                }
                if ((request.bitField0 & 0x800000) != 0) {
                    builder4.weight = request.timeoutMillis;
                    builder4.presenceMask |= 512;
                    traffic = false;
                }
                if ((request.bitField0 & 64) != 0) {
                    builder4.tag = request.locale;
                    traffic = false;
                }
                int finalType = com.bumptech.glide.c_2.a(request.pageSize);
                if (finalType == 0) {
                    finalType = 1;
                }
                // Code 9 with both bits 16 and 8 forces the spec to be kept and sets enabled with
                // presence bit 1. Bit 8 already cleared traffic above, so this branch only adds
                // those two settings.
                if (finalType == 9
                        && (request.bitField0 & 16) != 0
                        && (request.bitField0 & 8) != 0) {
                    builder4.enabled = true;
                    builder4.presenceMask |= 1;
                    spec = builder4;
                } else if (traffic) {
                    spec = null;
                } else {
                    spec = builder4;
                }
            } else {
                // User-location path. A present bit 0x10000 yields an entity built from region and
                // clientVersion. Otherwise the location comes from options when bit 8 is set, and
                // with no position when it is not.
                int flags = request.bitField0;
                if ((0x10000 & flags) != 0) {
                    String region = request.region;
                    String placeReference = request.clientVersion; // the String field of presence bit 0x10000
                    spec = NavEntityBase.newBuilder();
                    spec.serial = 1;
                    spec.caption = region;
                    // Unlike the copy path, this entity is marked dirty and gets presence bit 0x10
                    // together with an empty entries collection.
                    spec.dirty = true;
                    spec.presenceMask |= 0x10;
                    Log2 log = DefaultState.LOG;
                    ActivityDefaults empty = ActivityDefaults.EMPTY;
                    Objects.requireNonNull(empty);
                    spec.entries = empty;
                    spec.reference = placeReference;
                } else if ((flags & 8) != 0) {
                    navigation.messages2.LatLng point = request.options;
                    if (point == null) {
                        point = navigation.messages2.LatLng.defaultInstance;
                    }
                    spec = NavEntityBase.forUserLocation(context, new h0_2(point.latitude, point.longitude));
                } else {
                    spec = NavEntityBase.forUserLocation(context, null);
                }
            }
            // A spec of null means nothing was copied, so the shared default entity stands in for
            // that waypoint.
            NavEntity navEntity = spec == null ? NavEntityBase.DEFAULT : spec.build();
            if (navEntity == null) {
                // `throw null` raises a NullPointerException, so a null build result aborts the
                // whole call and nothing is returned.
                throw null;
            }
            int newCount = count + 1;
            // The policy receives the current length and the needed size. The array is copied only
            // when it returns something larger, so for example the fifth entity triggers the first
            // growth.
            int newCapacity = CapacityPolicy.expandedCapacity(buffer.length, newCount);
            if (newCapacity > buffer.length) {
                buffer = Arrays.copyOf(buffer, newCapacity);
            }
            buffer[count] = navEntity;
            count = newCount;
        }
        // The buffer may have unused trailing slots, so count is passed along to mark how many
        // entries are filled.
        return DefaultState.fromArray(count, buffer);
    }
}
