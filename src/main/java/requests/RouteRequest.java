/*
 * Gives routing.RouteInput a second name in this package. Its one constructor takes the same
 * twelve arguments in the same order and passes each straight to the superclass, adding no state
 * or behaviour of its own.
 */
package requests;

import app.config7.LocationHints;
import app.config7.SharingProfile;
import app.imaging.RoadSegmentInfo;
import app.proto13.DistanceUnit;
import app.telemetry.ConfigMessage;
import collect.DefaultState;
import java.util.Map;

/** The route request as RouteSessionFactory builds it: routing.RouteInput under its builder's name. */
public final class RouteRequest extends routing.RouteInput {
    public RouteRequest(SharingProfile item, DefaultState entities, DefaultState polylineRanges, LocationHints options,
            RoadSegmentInfo segmentInfo, Object summary, ConfigMessage config, DistanceUnit glyphRasterizer,
            Object extra, boolean preview, boolean cached, Map rateValues) {
        super(item, entities, polylineRanges, options, segmentInfo, summary, config, glyphRasterizer, extra, preview, cached, rateValues);
    }
}
