package app.trip;

import app.config7.LocationHints;
import app.config7.SharingProfile;
import app.imaging.RoadSegmentInfo;
import app.proto13.DistanceUnit;
import app.telemetry.ConfigMessage;

import collect.ActivityDefaults;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The parameters of one directions fetch: the sharing profile (travel mode and vehicle), the
 * waypoints with the origin first, the alternates, the location hints, the road segment options,
 * the request's metadata and client config, the distance unit, the request time (epoch millis,
 * null until the fetcher prepares the fetch) and the extra values. The fetcher's state holds the
 * source of the fetch in progress; two sources with the same values are equal. It is the route
 * input that GalnoRelConverter turns into the request message (DirectionsFetchTask's RouteFetchParams,
 * DirectionsFetcher's RouteSource), and its errorHandler is handed the fetch's result.
 */
public final class TripSource extends routing.RouteInput {
    public final SharingProfile profile;
    public final ActivityDefaults waypoints;
    public final ActivityDefaults alternatives;
    public final LocationHints hints;
    public final RoadSegmentInfo segmentInfo;
    /** Passed along unread; null when the request carries none. */
    public final Object metadata;
    public final ConfigMessage config;
    public final DistanceUnit distanceUnit;
    public final Long requestTime;
    public final boolean enabled;
    public final boolean strict;
    public final Map extras;
    /** Handed the fetch's converted result; a prepared copy's handler is merged into the original's. */
    public final net.eldatra.error.FetchErrorHandler errorHandler = new net.eldatra.error.FetchErrorHandler();

    public TripSource(SharingProfile profile, ActivityDefaults waypoints, ActivityDefaults alternatives, LocationHints hints, RoadSegmentInfo segmentInfo, Object metadata, ConfigMessage config, DistanceUnit distanceUnit, Long requestTime, boolean enabled, boolean strict, HashMap extras) {
        super(profile, waypoints, alternatives, hints, segmentInfo, metadata, config, distanceUnit, requestTime, enabled, strict, extras);
        this.profile = profile;
        this.waypoints = waypoints;
        this.alternatives = alternatives;
        this.hints = hints;
        this.segmentInfo = segmentInfo;
        this.metadata = metadata;
        this.config = config;
        this.distanceUnit = distanceUnit;
        this.requestTime = requestTime;
        this.enabled = enabled;
        this.strict = strict;
        this.extras = new HashMap(extras);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TripSource)) {
            return false;
        }
        TripSource source = (TripSource) other;
        return enabled == source.enabled && strict == source.strict
                && Objects.equals(profile, source.profile)
                && Objects.equals(waypoints, source.waypoints)
                && Objects.equals(alternatives, source.alternatives)
                && Objects.equals(hints, source.hints)
                && Objects.equals(segmentInfo, source.segmentInfo)
                && Objects.equals(metadata, source.metadata)
                && Objects.equals(config, source.config)
                && distanceUnit == source.distanceUnit
                && Objects.equals(requestTime, source.requestTime)
                && extras.equals(source.extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(profile, waypoints, alternatives, hints, segmentInfo, metadata, config, distanceUnit, requestTime, enabled, strict, extras);
    }

    @Override
    public String toString() {
        return "TripSource{waypoints=" + waypoints + ", alternatives=" + alternatives + ", distanceUnit=" + distanceUnit
                + ", requestTime=" + requestTime + ", enabled=" + enabled + ", strict=" + strict + "}";
    }
}
