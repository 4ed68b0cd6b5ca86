/*
 * Builds immutable incident records from two kinds of input and gives them value semantics.
 * fromRemote reads a RouteRequestOptions together with a TimeSpan, while fromProto reads a
 * MapConfigMessage whose oneof case 22 holds ProblemDetails. Each factory fills only some of the
 * forty constructor arguments and leaves the rest null, false, zero or -1. Sub-messages are
 * wrapped in Metadata holders, and presence bits in each message's bit field decide which optional
 * parts are read. An absent sub-message is replaced by its default instance before any read.
 * toString, hashCode and equals cover every constructor-set field, and the mutable metadata field
 * is left out of all three.
 */
package app.incident;

import app.core3.Preconditions;
import app.time.TimeSpan;
import collect.CollectionUtils;
import collect.DefaultState;
import collect.LookupMap;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import app.model5.Coordinates;
// The lane span is app.meta.Metadata (the type of MapConfigMessage.metadata), named in full below.
import metadata.Metadata;
import app.delegate.MiscUtils;
import app.imaging.ImageFormat;
import app.imaging.ProblemType;
import problems.StatusInfo;
import app.vehicle.VehicleProfile;
import protos.Attribution;
import protos.CategoryLabel;
import app.proto13.Coordinate;
import protos.Description;
import app.proto13.DistanceInfo;
import app.proto13.DistanceInfoBuilder;
import app.proto13.DistanceUnit;
import protos.EncodedPolyline;
import protos.Geometry;
import app.proto13.IncidentType;
import protos.LaneInfo;
import app.proto13.MapConfigMessage;
import protos.OriginInfo;
import protos.ProblemDetails;
import app.proto13.Progress;
import app.proto13.ResponseHeader;
import app.proto13.RouteOptions;
import protos.TimeWindow;
import app.config7.ReportType;
import app.config7.RouteRequestOptions;
import app.protometa.TimestampProto;
import app.protometa.TimestampProto.Builder;
import app.geo.GeoPoint;
import unnamed.RuntimeUtils;
import navigation.messages2.StopBuilder;
import navigation.messages2.VehicleInfo;

import java.io.Serializable;
import java.time.Instant;
import java.util.Objects;

/**
 * Every field but metadata is final and is assigned once by the constructor, which neither checks
 * nor copies its arguments, so an instance holds exactly the references the caller passed.
 */
public final class Incident implements Serializable {
    public final long id;
    /**
     * Must be non-null, because hashCode and equals call its methods without a null test; both
     * factory methods reject a null key with Objects.requireNonNull before building.
     */
    public final String key;
    public final String title;
    public final String subtitle;
    public final String street;
    public final String city;
    /**
     * fromRemote stores the request's apiKey here, while fromProto stores the first qualifying SVG
     * image link, or null when none qualifies.
     */
    public final String region;
    public final Metadata imageRef;
    public final IncidentType severity;
    public final ProblemType problemType;
    /**
     * fromRemote fills this from travelMode and fromProto from the lane info's lane; it stays null
     * when the source's presence bit is clear, so zero and absent remain distinct.
     */
    public final Integer lane;
    /**
     * Set only by fromProto, from the lane info's speedLimit; fromRemote keeps its speed limit in
     * score instead and passes null here.
     */
    public final Integer speedLimit;
    public final String reportedBy;
    public final String reportedAt;
    /**
     * True exactly when a factory found a time window: in fromRemote either of two time bits, in
     * fromProto the TimeWindow presence bit. startTime and endTime are filled only in that case.
     */
    public final boolean active;
    public final boolean verified;
    public final boolean dismissed;
    public final String note;
    public final Long startTime;
    public final Long endTime;
    /**
     * fromRemote builds this from E6 integer coordinates, while fromProto stores the caller's
     * location or the first point of the details' polyline, and that may be null.
     */
    public final n0_2 location;
    public final String categoryName;
    public final String source;
    public final String owner;
    public final String owner2;
    public final String detail;
    /**
     * 0 means no status was present; otherwise it is the CodeLookup result, with a result of 0
     * stored as 1, and toString prints this value minus one.
     */
    public final int count;
    public final Integer startLane;
    public final Integer endLane;
    public final Metadata iconA;
    public final Metadata iconB;
    public final Metadata iconC;
    public final Metadata iconD;
    public final Metadata iconE;
    /**
     * A positive speed limit taken from fromRemote, or -1 when there is none; fromProto always
     * stores -1.
     */
    public final float score;
    public final Metadata iconF;
    public final Metadata iconG;
    public final Metadata iconH;
    public final Metadata iconI;
    /**
     * Null when the source had no entries, never an empty set; fromRemote always passes null.
     */
    public final DefaultState extras;
    /**
     * Read only by TrafficPromptHelper.buildPrerollSound (the cue's progress), on the service's
     * environment path. Which of this class's Metadata fields (imageRef, iconA..iconI) carries the
     * cue's progress is not given by the tree, so this field is its own: nothing in the build sets
     * it, it stays null until something does. Not in equality.
     */
    public Metadata metadata;

    /**
     * Arguments are positional and many share a type (ten Metadata, several String, Integer and
     * Long), so a swapped pair still compiles; each call site must follow the field order exactly.
     */
    public Incident(
            long id,
            String key,
            String title,
            String subtitle,
            String street,
            String city,
            String region,
            Metadata imageRef,
            IncidentType severity,
            ProblemType problemType,
            Integer lane,
            Integer speedLimit,
            String reportedBy,
            String reportedAt,
            boolean active,
            boolean verified,
            boolean dismissed,
            String note,
            Long startTime,
            Long endTime,
            n0_2 location,
            String categoryName,
            String source,
            String owner,
            String owner2,
            String detail,
            int count,
            Integer startLane,
            Integer endLane,
            Metadata iconA,
            Metadata iconB,
            Metadata iconC,
            Metadata iconD,
            Metadata iconE,
            float score,
            Metadata iconF,
            Metadata iconG,
            Metadata iconH,
            Metadata iconI,
            DefaultState extras) {
        this.id = id;
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.street = street;
        this.city = city;
        this.region = region;
        this.imageRef = imageRef;
        this.severity = severity;
        this.problemType = problemType;
        this.lane = lane;
        this.speedLimit = speedLimit;
        this.reportedBy = reportedBy;
        this.reportedAt = reportedAt;
        this.active = active;
        this.verified = verified;
        this.dismissed = dismissed;
        this.note = note;
        this.startTime = startTime;
        this.endTime = endTime;
        this.location = location;
        this.categoryName = categoryName;
        this.source = source;
        this.owner = owner;
        this.owner2 = owner2;
        this.detail = detail;
        this.count = count;
        this.startLane = startLane;
        this.endLane = endLane;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.iconE = iconE;
        this.score = score;
        this.iconF = iconF;
        this.iconG = iconG;
        this.iconH = iconH;
        this.iconI = iconI;
        this.extras = extras;
    }

    /**
     * Reports whether a time window was present when the record was built; it does not compare
     * anything against the current clock.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Builds an incident from a route request: identity and text come straight from request
     * fields, points and the response header are wrapped as Metadata, and iconE is computed from
     * timeSpan's start. A null appVersion throws NullPointerException, and an incomplete property
     * mask throws IllegalStateException.
     */
    public static Incident fromRemote(RouteRequestOptions routeRequestOptions, TimeSpan timeSpan) {
        // The id is timeoutMillis taken as is; key and title both come from appVersion, and key is
        // passed a second time as the source argument at the end.
        long id = routeRequestOptions.timeoutMillis;
        String key = routeRequestOptions.appVersion;
        Objects.requireNonNull(key);
        String title = routeRequestOptions.appVersion;
        String subtitle = routeRequestOptions.locale;
        String street = Preconditions.normalize(routeRequestOptions.clientId);
        String city = routeRequestOptions.platform;
        // Bit set of the required properties; building fails unless all of them are set.
        byte mask = (byte) (2 | 4 | 8 | 0x10 | 1 | 8);
        // The request's apiKey is kept in the region field, and platform in the city field just
        // above.
        String region = routeRequestOptions.apiKey;
        String owner = Preconditions.normalize(routeRequestOptions.ownerName);
        // A missing header becomes the default instance, so reading its subtitle for owner2 never
        // dereferences null.
        ResponseHeader options = routeRequestOptions.responseHeader != null ? routeRequestOptions.responseHeader : ResponseHeader.defaultInstance;
        Metadata iconG = (null == options ? null : new Metadata(options));
        String owner2 = options.subtitle;
        String detail = Preconditions.normalize(routeRequestOptions.packageName);
        // Each missing point is replaced by GeoPoint.DEFAULT_INSTANCE, so iconB, iconC and iconD
        // wrap a default point instead of holding null.
        GeoPoint startPoint = routeRequestOptions.startPoint != null ? routeRequestOptions.startPoint : GeoPoint.DEFAULT_INSTANCE;
        Metadata iconB = (null == startPoint ? null : new Metadata(startPoint));
        GeoPoint endPoint = routeRequestOptions.endPoint != null ? routeRequestOptions.endPoint : GeoPoint.DEFAULT_INSTANCE;
        Metadata iconC = (null == endPoint ? null : new Metadata(endPoint));
        GeoPoint waypoint = routeRequestOptions.waypoint != null ? routeRequestOptions.waypoint : GeoPoint.DEFAULT_INSTANCE;
        Metadata iconD = (null == waypoint ? null : new Metadata(waypoint));
        String categoryName = routeRequestOptions.categoryName;
        Coordinates origin = routeRequestOptions.coordinates;
        if (origin == null) {
            origin = Coordinates.DEFAULT_INSTANCE;
        }
        // Coordinates arrive as integers scaled by 10^6, so multiplying by 1e-06 gives degrees; a
        // latitudeE6 of 37422000 becomes about 37.422. Missing coordinates fall back to the
        // default instance above.
        n0_2 location = n0_2.C(origin.latitudeE6 * 1e-06, origin.longitudeE6 * 1e-06);
        Metadata iconE;
        // iconE exists only when the waypoint's first presence bit is set. It then holds a time
        // durationSeconds before timeSpan's start, so a start at epoch second 1000 with a duration
        // of 30 stores 970.
        if (((routeRequestOptions.waypoint != null ? routeRequestOptions.waypoint : GeoPoint.DEFAULT_INSTANCE).bitField0 & 1) != 0) {
            // The timestamp starts from the default TimestampProto's builder; only epochSeconds
            // and its presence bit are written before the result is wrapped as iconE.
            v_2 builder = (Builder) TimestampProto.defaultInstance.u();
            Instant now = timeSpan.start();
            // Only whole epoch seconds are kept; getEpochSecond leaves out the Instant's
            // nanosecond part.
            long epochSecond = now.minusSeconds(
                    (routeRequestOptions.waypoint != null ? routeRequestOptions.waypoint : GeoPoint.DEFAULT_INSTANCE).durationSeconds)
                    .getEpochSecond();
            if (!builder.b.o()) {
                builder.r();
            }
            TimestampProto message = (TimestampProto) builder.b;
            message.bits |= 1;
            message.epochSeconds = epochSecond;
            iconE = new Metadata((TimestampProto) builder.u());
        } else {
            iconE = null;
        }

        int bits = routeRequestOptions.bitField0;
        Long startTime;
        Long endTime;
        boolean active;

        // Either of the two time bits is enough. Both start and end are then copied even if only
        // one of them was flagged, and the record is marked active.
        if ((0x800000 & bits) != 0 || (bits & 0x1000000) != 0) {
            mask |= 2;
            endTime = routeRequestOptions.endTimeMillis;
            startTime = routeRequestOptions.startTimeMillis;
            active = true;
        } else {
            active = false;
            startTime = null;
            endTime = null;
        }

        Metadata iconI;

        // Vehicle info is built only with bit 0x8000 set. When the profile is absent its default
        // instance is used, so the default names are copied.
        if ((routeRequestOptions.bitField0 & 0x8000) != 0) {
            v_2 builder = (StopBuilder) VehicleInfo.defaultInstance.u();
            String displayName = (routeRequestOptions.vehicleProfile != null
                    ? routeRequestOptions.vehicleProfile
                    : VehicleProfile.DEFAULT_INSTANCE).displayName;
            if (!builder.b.o()) {
                builder.r();
            }
            VehicleInfo withDisplayName = (VehicleInfo) builder.b;
            // getClass() acts as a null check here: a null displayName throws NullPointerException
            // before the builder is changed.
            displayName.getClass();
            withDisplayName.flags |= 2;
            withDisplayName.displayName = displayName;
            // The name is copied the same way after the display name, each under its own flag bit:
            // 2 for displayName and 1 for name.
            String name = (routeRequestOptions.vehicleProfile != null
                    ? routeRequestOptions.vehicleProfile
                    : VehicleProfile.DEFAULT_INSTANCE).name;
            if (!builder.b.o()) {
                builder.r();
            }
            VehicleInfo withName = (VehicleInfo) builder.b;
            name.getClass();
            withName.flags |= 1;
            withName.name = name;
            iconI = new Metadata((VehicleInfo) builder.u());
        } else {
            iconI = null;
        }

        LookupMap typeMap = IncidentTypeMappings.REPORT_TYPE_BY_INCIDENT.map;
        // accuracy is read as a ReportType number. An unknown number is replaced by INCIDENT_OTHER
        // before the lookup, so neither type map is queried with a null key.
        ReportType category = ReportType.forNumber(routeRequestOptions.accuracy);
        ReportType fallback = ReportType.INCIDENT_OTHER;
        IncidentType localIncidentType = (IncidentType) typeMap.get(category == null ? fallback : category);

        LookupMap problemMap = IncidentTypeMappings.REPORT_TYPE_BY_PROBLEM.map;
        ReportType problemCategory = ReportType.forNumber(routeRequestOptions.accuracy);
        // The same report type selects the problem type from a second map, with the same
        // INCIDENT_OTHER fallback.
        ProblemType problemType = (ProblemType) problemMap.get(problemCategory != null ? problemCategory : fallback);

        // Only a positive speedLimit is kept as score; zero, negatives and NaN (since NaN > 0 is
        // false) all become -1.
        float score = routeRequestOptions.speedLimit;
        if (score > 0.0F) {
            mask |= 0x10;
        } else {
            score = -1.0F;
        }
        // lane carries travelMode only when presence bit 0x10 is set.
        Integer lane = (routeRequestOptions.bitField0 & 0x10) != 0 ? Integer.valueOf(routeRequestOptions.travelMode) : null;

        if (mask != 31) {
            throw new IllegalStateException();
        }
        // The unfilled positions are imageRef, speedLimit, reportedBy, reportedAt, note,
        // startLane, endLane, iconA, iconF, iconH and extras, all null; verified and dismissed are
        // false and count is 0.
        return new Incident(
                id, key, title, subtitle, street, city, region, null,
                localIncidentType, problemType, lane, null, null, null, active, false, false,
                null, startTime, endTime, location, categoryName, key, owner, owner2, detail, 0,
                null, null, null, iconB, iconC, iconD, iconE, score, null,
                iconG, null, iconI, null
        );
    }

    /**
     * Takes the first tag of the problem details as an unsigned decimal id. It returns 1 when the
     * oneof case is not 22, when there are no tags, or when the first tag does not parse.
     */
    public static long parseId(MapConfigMessage message) {
        // Oneof case 22 carries the problem details.
        if ((message.valueCase == 22 ? (ProblemDetails) message.value : ProblemDetails.defaultInstance).tagList.size() > 0) {
            String tag = (String) (message.valueCase == 22 ? (ProblemDetails) message.value
                    : ProblemDetails.defaultInstance).tagList.get(0);

            try {
                // Unsigned parsing accepts values up to 18446744073709551615, which comes back as
                // -1 in a signed long, and 9223372036854775808 becomes Long.MIN_VALUE. A leading
                // minus sign, an empty tag or a non-digit throws and falls to 1.
                return Long.parseUnsignedLong(tag, 10);
            } catch (NumberFormatException e) {
                return 1L;
            }
        }
        return 1L;
    }

    /**
     * Builds an incident from a map message plus an optional location. The problem details (or
     * their default instance under another oneof case) feed most fields, and presence bits in
     * message.bits and details.bitField0 decide which optional parts are built.
     */
    public static Incident fromProto(MapConfigMessage message, n0_2 location) {
        long id = parseId(message);
        // Bit set of the required properties; building fails unless all of them are set.
        byte mask = (byte) (2 | 4 | 8 | 0x10 | 1);
        ProblemDetails details = message.valueCase == 22 ? (ProblemDetails) message.value : ProblemDetails.defaultInstance;

        Attribution attribution = details.attribution;
        // Each step of the chain falls back to a default instance, so source is read even when
        // attribution or origin is absent.
        OriginInfo origin = (attribution == null ? Attribution.defaultInstance : attribution).origin;
        String source = (origin == null ? OriginInfo.defaultInstance : origin).name;

        // key, title and subtitle come from the route hints, legs and steps through
        // MiscUtils.joinNonNull; only key is required to be non-null.
        String key = MiscUtils.joinNonNull(message.routeHints);
        Objects.requireNonNull(key);
        String title = MiscUtils.joinNonNull(message.legs);
        String subtitle = MiscUtils.joinNonNull(message.steps);

        // First usable SVG image link, forced to an http(s) scheme.
        String svgUrl = null;
        // The scan runs only with presence bit 0x20000 and stops at the first match. svgUrl,
        // stored as region, stays null when no entry qualifies.
        if ((message.bits & 0x20000) != 0) {
            RouteOptions images = message.destination;
            if ((images == null ? RouteOptions.defaultInstance : images).payload.size() != 0) {
                for (Coordinate image : (Iterable<Coordinate>) (images == null ? RouteOptions.defaultInstance : images).payload) {
                    // latE7 is read as an ImageFormat number, and an unknown number counts as PNG,
                    // so such entries are skipped by the SVG test.
                    ImageFormat format = ImageFormat.forNumber(image.latE7);
                    if (format == null) {
                        format = ImageFormat.PNG;
                    }
                    if (ImageFormat.SVG.equals(format)) {
                        // An entry qualifies only if the kind from MiscUtils.incrementIndex is 1,
                        // with a result of 0 treated as 1, and the entry's type has bit 1 set.
                        int kind = MiscUtils.incrementIndex(image.lngE7);
                        if (kind == 0) {
                            kind = 1;
                        }
                        if (kind == 1 && (image.type & 1) != 0) {
                            String url = image.label;
                            if (!url.isEmpty()) {
                                svgUrl = !url.startsWith("http:") && !url.startsWith("https:") ? "https:".concat(url) : url;
                                break;
                            }
                        }
                    }
                }
            }
        }

        RouteOptions destination = message.destination;
        // imageRef wraps the destination whether or not bit 0x20000 is set, and uses the default
        // instance when destination is null.
        Metadata imageRef = Metadata.of(destination == null ? RouteOptions.defaultInstance : destination);
        // message.mask holds the severity number, and unknown values become INCIDENT_OTHER; in the
        // same way, an unknown details.code becomes UNKNOWN_PROBLEM_TYPE below.
        IncidentType severity = IncidentType.forNumber(message.mask);
        if (severity == null) {
            severity = IncidentType.INCIDENT_OTHER;
        }
        mask = (byte) (mask | 8);
        ProblemType problemType = ProblemType.forNumber(details.code);
        if (problemType == null) {
            problemType = ProblemType.UNKNOWN_PROBLEM_TYPE;
        }
        String owner = Preconditions.normalize(details.title);
        ResponseHeader options = message.options;
        if (options == null) {
            options = ResponseHeader.defaultInstance;
        }
        // iconG wraps the header, or its default instance when the message has none.
        Metadata iconG = options == null ? null : new Metadata(options);

        String street = Preconditions.normalize(details.note);

        // The three points are read in the order second, third, first and stored as iconB, iconC
        // and iconA; each missing one becomes the default point.
        GeoPoint secondList = details.secondList;
        if (secondList == null) {
            secondList = GeoPoint.DEFAULT_INSTANCE;
        }
        Metadata iconB = secondList == null ? null : new Metadata(secondList);

        GeoPoint thirdList = details.thirdList;
        if (thirdList == null) {
            thirdList = GeoPoint.DEFAULT_INSTANCE;
        }
        Metadata iconC = thirdList == null ? null : new Metadata(thirdList);

        GeoPoint firstList = details.firstList;
        if (firstList == null) {
            firstList = GeoPoint.DEFAULT_INSTANCE;
        }
        Metadata iconA = firstList == null ? null : new Metadata(firstList);

        CategoryLabel label = details.label;
        // owner2 is the category label's text, read from the default label when none is set.
        String owner2 = (label == null ? CategoryLabel.defaultInstance : label).text;

        Description description = details.description;
        String detail = Preconditions.normalize((description == null ? Description.defaultInstance : description).text);

        int bits = message.bits;
        VehicleInfo vehicle;
        // Vehicle info is taken only with bit 0x80. With the bit set but bounds null, the default
        // instance is wrapped, so iconI is null only when the bit is clear.
        if ((bits & 0x80) != 0) {
            vehicle = message.bounds;
            if (vehicle == null) {
                vehicle = VehicleInfo.defaultInstance;
            }
        } else {
            vehicle = null;
        }
        Metadata iconI = vehicle == null ? null : new Metadata(vehicle);

        // reportedBy comes from the details' name and reportedAt from the message's source string.
        String reportedBy = details.name;
        String reportedAt = message.source;
        Integer startLane;
        Integer endLane;
        // Lane span fields are read only with bit 0x40000, and inside the span each end has its
        // own presence bit. For example, spanBits of 2 gives a null startLane and sets endLane to
        // span.end.
        if ((bits & 0x40000) != 0) {
            app.meta.Metadata span = message.metadata;
            if (span == null) {
                span = app.meta.Metadata.DEFAULT_INSTANCE;
            }
            int spanBits = span.bitField0;
            if ((spanBits & 1) != 0) {
                startLane = span.start;
            } else {
                startLane = null;
            }
            if ((spanBits & 2) != 0) {
                endLane = span.end;
            } else {
                endLane = null;
            }
        } else {
            startLane = null;
            endLane = null;
        }

        // Without a given location, fall back to the first point of the report's geometry.
        n0_2 resolvedLocation;
        // The polyline fallback needs presence bit 0x2000, a null location and geometry case 1; in
        // every other case the given location is kept, even when it is null.
        if ((details.bitField0 & 0x2000) != 0 && location == null) {
            Geometry geometry = details.geometry;
            if ((geometry == null ? Geometry.defaultInstance : geometry).geometryCase == 1) {
                Geometry shape = details.geometry;
                if (shape == null) {
                    shape = Geometry.defaultInstance;
                }
                resolvedLocation = c_2.g(shape.geometryCase == 1 ? (EncodedPolyline) shape.geometryValue
                        : EncodedPolyline.defaultInstance).k(0);
            } else {
                resolvedLocation = location;
            }
        } else {
            resolvedLocation = location;
        }

        Metadata iconF;
        Integer lane;
        Integer speed;
        // With bit 0x1000, lane and speed come from laneInfo (or its default instance), and iconF
        // holds a DistanceInfo whose secondValue is that same lane value.
        if ((details.bitField0 & 0x1000) != 0) {
            LaneInfo laneInfo = details.laneInfo;
            lane = (laneInfo == null ? LaneInfo.defaultInstance : laneInfo).lane;
            speed = (laneInfo == null ? LaneInfo.defaultInstance : laneInfo).speedLimit;
            DistanceInfo defaultDistance = DistanceInfo.DEFAULT_INSTANCE;
            v_2 builder = (DistanceInfoBuilder) defaultDistance.u();
            int value = (laneInfo == null ? LaneInfo.defaultInstance : laneInfo).lane;
            if (!builder.b.o()) {
                builder.r();
            }
            DistanceInfo withValue = (DistanceInfo) builder.b;
            // Bit 1 of firstValue is set alongside secondValue, and bit 4 is set below alongside
            // thirdValue.
            withValue.firstValue |= 1;
            withValue.secondValue = value;
            DistanceInfo current = details.distance;
            // The unit is read from details.distance rather than from laneInfo, and a number with
            // no DistanceUnit becomes REGIONAL.
            DistanceUnit unit = DistanceUnit.forNumber((current != null ? current : defaultDistance).thirdValue);
            if (unit == null) {
                unit = DistanceUnit.REGIONAL;
            }
            if (!builder.b.o()) {
                builder.r();
            }
            DistanceInfo withUnit = (DistanceInfo) builder.b;
            withUnit.thirdValue = unit.value;
            withUnit.firstValue |= 4;
            iconF = new Metadata((DistanceInfo) builder.u());
        } else {
            lane = null;
            speed = null;
            iconF = null;
        }

        String note;
        Long startTime;
        Long endTime;
        boolean active;
        Metadata iconE;
        // A time window (bit 0x8000) supplies start, end and the timestamp for iconE, and supplies
        // note only when its own bit 0x10 is set. Without the window all of these are null and
        // active is false.
        if ((details.bitField0 & 0x8000) != 0) {
            TimeWindow timeWindow = details.timeWindow;
            if (timeWindow == null) {
                timeWindow = TimeWindow.defaultInstance;
            }
            note = (timeWindow.bitField0 & 0x10) != 0 ? timeWindow.note : null;
            mask |= 2;
            TimestampProto timestamp = timeWindow.timestamp;
            if (timestamp == null) {
                timestamp = TimestampProto.defaultInstance;
            }
            // A missing timestamp is replaced by the default instance, so iconE is set whenever
            // the window is present.
            iconE = timestamp == null ? null : new Metadata(timestamp);
            startTime = timeWindow.start;
            endTime = timeWindow.end;
            active = true;
        } else {
            note = null;
            startTime = null;
            endTime = null;
            active = false;
            iconE = null;
        }

        Metadata iconH;
        // Progress is wrapped only with bit 0x40000, using the default instance when the field is
        // null.
        if ((details.bitField0 & 0x40000) != 0) {
            Progress progress = details.progress;
            if (progress == null) {
                progress = Progress.DEFAULT_INSTANCE;
            }
            if (progress != null) {
                iconH = new Metadata(progress);
            } else {
                iconH = null;
            }
        } else {
            iconH = null;
        }

        StatusInfo status = details.status;
        int count;
        // count depends on status bit 2: when it is clear count is 0; otherwise the CodeLookup
        // result is used, with 0 mapped to 1. A result of 3 stores 3, which toString shows as 2.
        if (((status == null ? StatusInfo.defaultInstance : status).bitField0 & 2) != 0) {
            int number = app.common2.CodeLookup.lookup((status == null ? StatusInfo.defaultInstance : status).value);
            count = number == 0 ? 1 : number;
        } else {
            count = 0;
        }

        // An empty entries list gives null extras, not an empty map.
        // Each entry is kept packed (a metadata.Metadata), as the readers unpack them.
        DefaultState extras = details.entries.size() > 0
                ? DefaultState.copyOf(((java.util.List<?>) details.entries).stream()
                        .map(entry -> Metadata.pack((com.google.android.libraries.navigation.internal.proto.b0_2) entry)).iterator())
                : null;
        if (mask != 31) {
            throw new IllegalStateException();
        }
        // This call leaves city, categoryName and iconD null and verified and dismissed false. It
        // stores the SVG link as region, passes speed as speedLimit and fixes score at -1.
        return new Incident(
                id, key, title, subtitle, street, null, svgUrl, imageRef,
                severity, problemType, lane, speed,
                reportedBy, reportedAt, active, false, false,
                note, startTime, endTime, resolvedLocation, null,
                source, owner, owner2, detail,
                count, startLane, endLane, iconA, iconB, iconC,
                null, iconE, -1.0F, iconF, iconG, iconH, iconI, extras
        );
    }

    @Override
    public String toString() {
        int countValue = this.count;
        String countText;
        // A count of 0 prints as the word null, and any other count prints as count minus one, so
        // 1 prints 0.
        if (countValue == 0) {
            countText = "null";
        } else {
            int index = countValue - 1;
            countText = Integer.toString(index);
        }
        // The capacity sums each part's printed length plus the separators: 3 for the opening
        // brace and first separator, 2 for each later separator and 1 for the closing brace. A
        // wrong estimate only makes StringBuilder grow.
        StringBuilder builder = new StringBuilder(
                String.valueOf(this.id).length()
                + 3
                + String.valueOf(this.key).length()
                + 2
                + String.valueOf(this.title).length()
                + 2
                + String.valueOf(this.subtitle).length()
                + 2
                + String.valueOf(this.street).length()
                + 2
                + String.valueOf(this.city).length()
                + 2
                + String.valueOf(this.region).length()
                + 2
                + String.valueOf(String.valueOf(this.imageRef)).length()
                + 2
                + String.valueOf(String.valueOf(this.severity)).length()
                + 2
                + String.valueOf(String.valueOf(this.problemType)).length()
                + 2
                + String.valueOf(this.lane).length()
                + 2
                + String.valueOf(this.speedLimit).length()
                + 2
                + String.valueOf(this.reportedBy).length()
                + 2
                + String.valueOf(this.reportedAt).length()
                + 2
                + String.valueOf(this.active).length()
                + 2
                + String.valueOf(this.verified).length()
                + 2
                + String.valueOf(this.dismissed).length()
                + 2
                + String.valueOf(this.note).length()
                + 2
                + String.valueOf(this.startTime).length()
                + 2
                + String.valueOf(this.endTime).length()
                + 2
                + String.valueOf(String.valueOf(this.location)).length()
                + 2
                + String.valueOf(this.categoryName).length()
                + 2
                + String.valueOf(this.source).length()
                + 2
                + String.valueOf(this.owner).length()
                + 2
                + String.valueOf(this.owner2).length()
                + 2
                + String.valueOf(this.detail).length()
                + 2
                + String.valueOf(countText).length()
                + 2
                + String.valueOf(this.startLane).length()
                + 2
                + String.valueOf(this.endLane).length()
                + 2
                + String.valueOf(String.valueOf(this.iconA)).length()
                + 2
                + String.valueOf(String.valueOf(this.iconB)).length()
                + 2
                + String.valueOf(String.valueOf(this.iconC)).length()
                + 2
                + String.valueOf(String.valueOf(this.iconD)).length()
                + 2
                + String.valueOf(String.valueOf(this.iconE)).length()
                + 2
                + String.valueOf(this.score).length()
                + 2
                + String.valueOf(String.valueOf(this.iconF)).length()
                + 2
                + String.valueOf(String.valueOf(this.iconG)).length()
                + 2
                + String.valueOf(String.valueOf(this.iconH)).length()
                + 2
                + String.valueOf(String.valueOf(this.iconI)).length()
                + 2
                + String.valueOf(String.valueOf(this.extras)).length()
                + 1
        );
        builder.append("{");
        builder.append(this.id);
        builder.append(", ");
        builder.append(this.key);
        builder.append(", ");
        builder.append(this.title);
        builder.append(", ");
        RuntimeUtils.appendStrings(builder, this.subtitle, ", ", this.street, ", ");
        builder.append(this.city);
        builder.append(", ");
        builder.append(this.region);
        builder.append(", ");
        builder.append(String.valueOf(this.imageRef));
        builder.append(", ");
        builder.append(String.valueOf(this.severity));
        builder.append(", ");
        builder.append(String.valueOf(this.problemType));
        builder.append(", ");
        builder.append(this.lane);
        builder.append(", ");
        builder.append(this.speedLimit);
        builder.append(", ");
        builder.append(this.reportedBy);
        builder.append(", ");
        builder.append(this.reportedAt);
        builder.append(", ");
        builder.append(this.active);
        builder.append(", ");
        builder.append(this.verified);
        builder.append(", ");
        builder.append(this.dismissed);
        builder.append(", ");
        builder.append(this.note);
        builder.append(", ");
        builder.append(this.startTime);
        builder.append(", ");
        builder.append(this.endTime);
        builder.append(", ");
        builder.append(String.valueOf(this.location));
        builder.append(", ");
        builder.append(this.categoryName);
        builder.append(", ");
        builder.append(this.source);
        builder.append(", ");
        builder.append(this.owner);
        builder.append(", ");
        builder.append(this.owner2);
        builder.append(", ");
        builder.append(this.detail);
        builder.append(", ");
        builder.append(countText);
        builder.append(", ");
        builder.append(this.startLane);
        builder.append(", ");
        builder.append(this.endLane);
        builder.append(", ");
        builder.append(String.valueOf(this.iconA));
        builder.append(", ");
        builder.append(String.valueOf(this.iconB));
        builder.append(", ");
        builder.append(String.valueOf(this.iconC));
        builder.append(", ");
        builder.append(String.valueOf(this.iconD));
        builder.append(", ");
        builder.append(String.valueOf(this.iconE));
        builder.append(", ");
        builder.append(this.score);
        builder.append(", ");
        builder.append(String.valueOf(this.iconF));
        builder.append(", ");
        builder.append(String.valueOf(this.iconG));
        builder.append(", ");
        builder.append(String.valueOf(this.iconH));
        builder.append(", ");
        builder.append(String.valueOf(this.iconI));
        builder.append(", ");
        builder.append(String.valueOf(this.extras));
        builder.append("}");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Combines every field except metadata by multiplying by 1000003 and xoring in the next
        // field, with 0 for a null field. The long id is folded by xoring its upper and lower 32
        // bits, and booleans use 1231 and 1237, as Boolean.hashCode does.
        int hash = ((int) (this.id >>> 32 ^ this.id) ^ 1000003) * 1000003 ^ this.key.hashCode();
        hash = hash * 1000003 ^ (this.title == null ? 0 : this.title.hashCode());
        hash = hash * 1000003 ^ (this.subtitle == null ? 0 : this.subtitle.hashCode());
        hash = hash * 1000003 ^ (this.street == null ? 0 : this.street.hashCode());
        hash = hash * 1000003 ^ (this.city == null ? 0 : this.city.hashCode());
        hash = hash * 1000003 ^ (this.region == null ? 0 : this.region.hashCode());
        hash = hash * 1000003 ^ (this.imageRef == null ? 0 : this.imageRef.hashCode());
        hash = hash * 1000003 ^ (this.severity == null ? 0 : this.severity.hashCode());
        hash = hash * 1000003 ^ (this.problemType == null ? 0 : this.problemType.hashCode());
        hash = hash * 1000003 ^ (this.lane == null ? 0 : this.lane.hashCode());
        hash = hash * 1000003 ^ (this.speedLimit == null ? 0 : this.speedLimit.hashCode());
        hash = hash * 1000003 ^ (this.reportedBy == null ? 0 : this.reportedBy.hashCode());
        hash = hash * 1000003 ^ (this.reportedAt == null ? 0 : this.reportedAt.hashCode());
        hash = hash * 1000003 ^ (this.active ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.verified ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.dismissed ? 1231 : 1237);
        hash = hash * 1000003 ^ (this.note == null ? 0 : this.note.hashCode());
        hash = hash * 1000003 ^ (this.startTime == null ? 0 : this.startTime.hashCode());
        hash = hash * 1000003 ^ (this.endTime == null ? 0 : this.endTime.hashCode());
        hash = hash * 1000003 ^ (this.location == null ? 0 : this.location.hashCode());
        hash = hash * 1000003 ^ (this.categoryName == null ? 0 : this.categoryName.hashCode());
        hash = hash * 1000003 ^ (this.source == null ? 0 : this.source.hashCode());
        hash = hash * 1000003 ^ (this.owner == null ? 0 : this.owner.hashCode());
        hash = hash * 1000003 ^ (this.owner2 == null ? 0 : this.owner2.hashCode());
        hash = hash * 1000003 ^ (this.detail == null ? 0 : this.detail.hashCode());
        hash = hash * 1000003 ^ this.count;
        hash = hash * 1000003 ^ (this.startLane == null ? 0 : this.startLane.hashCode());
        hash = hash * 1000003 ^ (this.endLane == null ? 0 : this.endLane.hashCode());
        hash = hash * 1000003 ^ (this.iconA == null ? 0 : this.iconA.hashCode());
        hash = hash * 1000003 ^ (this.iconB == null ? 0 : this.iconB.hashCode());
        hash = hash * 1000003 ^ (this.iconC == null ? 0 : this.iconC.hashCode());
        hash = hash * 1000003 ^ (this.iconD == null ? 0 : this.iconD.hashCode());
        hash = hash * 1000003 ^ (this.iconE == null ? 0 : this.iconE.hashCode());
        // score is hashed by its bit pattern to match equals, so 0.0 and -0.0 hash differently
        // while NaN always hashes the same.
        hash = hash * 1000003 ^ Float.floatToIntBits(this.score);
        hash = hash * 1000003 ^ (this.iconF == null ? 0 : this.iconF.hashCode());
        hash = hash * 1000003 ^ (this.iconG == null ? 0 : this.iconG.hashCode());
        hash = hash * 1000003 ^ (this.iconH == null ? 0 : this.iconH.hashCode());
        hash = hash * 1000003 ^ (this.iconI == null ? 0 : this.iconI.hashCode());
        return hash * 1000003 ^ (this.extras == null ? 0 : this.extras.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // Compares the same fields as hashCode, in the same order, and stops at the first
        // difference; object fields use equals, and null matches only null.
        if (other == this) {
            return true;
        }

        if (other instanceof Incident) {
            Incident that = (Incident) other;
            // key.equals runs without a null test, so a null key throws NullPointerException.
            // score is compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
            if (this.id == that.id
                    && this.key.equals(that.key)
                    && (this.title == null ? that.title == null : this.title.equals(that.title))
                    && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle))
                    && (this.street == null ? that.street == null : this.street.equals(that.street))
                    && (this.city == null ? that.city == null : this.city.equals(that.city))
                    && (this.region == null ? that.region == null : this.region.equals(that.region))
                    && (this.imageRef == null ? that.imageRef == null : this.imageRef.equals(that.imageRef))
                    && (this.severity == null ? that.severity == null : this.severity.equals(that.severity))
                    && (this.problemType == null ? that.problemType == null : this.problemType.equals(that.problemType))
                    && (this.lane == null ? that.lane == null : this.lane.equals(that.lane))
                    && (this.speedLimit == null ? that.speedLimit == null : this.speedLimit.equals(that.speedLimit))
                    && (this.reportedBy == null ? that.reportedBy == null : this.reportedBy.equals(that.reportedBy))
                    && (this.reportedAt == null ? that.reportedAt == null : this.reportedAt.equals(that.reportedAt))
                    && this.active == that.active
                    && this.verified == that.verified
                    && this.dismissed == that.dismissed
                    && (this.note == null ? that.note == null : this.note.equals(that.note))
                    && (this.startTime == null ? that.startTime == null : this.startTime.equals(that.startTime))
                    && (this.endTime == null ? that.endTime == null : this.endTime.equals(that.endTime))
                    && (this.location == null ? that.location == null : this.location.equals(that.location))
                    && (this.categoryName == null ? that.categoryName == null : this.categoryName.equals(that.categoryName))
                    && (this.source == null ? that.source == null : this.source.equals(that.source))
                    && (this.owner == null ? that.owner == null : this.owner.equals(that.owner))
                    && (this.owner2 == null ? that.owner2 == null : this.owner2.equals(that.owner2))
                    && (this.detail == null ? that.detail == null : this.detail.equals(that.detail))
                    && this.count == that.count
                    && (this.startLane == null ? that.startLane == null : this.startLane.equals(that.startLane))
                    && (this.endLane == null ? that.endLane == null : this.endLane.equals(that.endLane))
                    && (this.iconA == null ? that.iconA == null : this.iconA.equals(that.iconA))
                    && (this.iconB == null ? that.iconB == null : this.iconB.equals(that.iconB))
                    && (this.iconC == null ? that.iconC == null : this.iconC.equals(that.iconC))
                    && (this.iconD == null ? that.iconD == null : this.iconD.equals(that.iconD))
                    && (this.iconE == null ? that.iconE == null : this.iconE.equals(that.iconE))
                    && Float.floatToIntBits(this.score) == Float.floatToIntBits(that.score)
                    && (this.iconF == null ? that.iconF == null : this.iconF.equals(that.iconF))
                    && (this.iconG == null ? that.iconG == null : this.iconG.equals(that.iconG))
                    && (this.iconH == null ? that.iconH == null : this.iconH.equals(that.iconH))
                    && (this.iconI == null ? that.iconI == null : this.iconI.equals(that.iconI))) {
                // extras are checked last, outside the main chain: null matches only null, and
                // non-null values are compared with CollectionUtils.contentEquals rather than
                // equals.
                DefaultState ownExtras = this.extras;
                DefaultState otherExtras = that.extras;
                if (ownExtras == null) {
                    return otherExtras == null;
                }
                return CollectionUtils.contentEquals(ownExtras, otherExtras);
            }

            return false;
        }

        // A null argument also ends here, because null instanceof Incident is false.
        return false;
    }
}
