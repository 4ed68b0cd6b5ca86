package routing;

import app.config7.LocationHints;
import app.config7.SharingProfile;
import app.imaging.RateValue;
import app.imaging.RoadSegmentInfo;
import app.proto13.DistanceUnit;
import app.proto13.SessionMessage2;
import app.telemetry.ConfigMessage;
import collect.DefaultState;
import java.util.List;
import java.util.Map;

/**
 * What a route request asks for, before GalnoRelConverter turns it into the request message: the
 * options profile, the waypoints (navigation.route.NavEntityBase, the first being the start), the
 * polyline ranges to keep, the location hints, the road segment info, the start's location summary
 * and state, the distance unit, whether it is a preview, and the travel-mode limits. The fields are
 * in the order RouteSessionFactory.buildRequest passes them.
 */
public class RouteInput {
    public final SharingProfile item;
    public final DefaultState entities;
    public final List polylineRanges;
    public final LocationHints options;
    public final RoadSegmentInfo segmentInfo;
    public final Object summary;
    public final ConfigMessage config;
    public final DistanceUnit distanceUnit;
    public final Object extra;
    public final boolean preview;
    public final boolean cached;
    public final Map rateValues;

    public RouteInput(SharingProfile item, DefaultState entities, DefaultState polylineRanges, LocationHints options,
            RoadSegmentInfo segmentInfo, Object summary, ConfigMessage config, DistanceUnit distanceUnit,
            Object extra, boolean preview, boolean cached, Map rateValues) {
        this.item = item;
        this.entities = entities;
        this.polylineRanges = polylineRanges;
        this.options = options;
        this.segmentInfo = segmentInfo;
        this.summary = summary;
        this.config = config;
        this.distanceUnit = distanceUnit;
        this.extra = extra;
        this.preview = preview;
        this.cached = cached;
        this.rateValues = rateValues;
    }

    /**
     * The travel mode the options ask for: the vehicle's travel-mode number, as
     * RouteSessionFactory.buildRequest reads it (null when the number names no mode).
     */
    public RateValue getRate() {
        SessionMessage2 vehicle = item == null ? null : item.vehicle;
        return RateValue.forNumber((vehicle == null ? SessionMessage2.DEFAULT_INSTANCE : vehicle).retryCount);
    }
}
