/*
 * Builds, once when the class loads, a static table from request message classes to
 * labels.CacheLabel values holding the name each request is reported under. Keys come from HTTP,
 * map, config, message and model packages and are added one class at a time before the table is
 * built and stored.
 */
package app.network2;

import http.ChildMessage;

import app.map.LaneGuidance;
import app.map.ManeuverStep;
import app.map.DetailInfo;
import map.RouteRequest;
import app.map.RouteSummary;
import app.map.TileRequest;
import app.map.TrafficSegment;
import app.map.TurnInstruction;
import app.map.RouteSegment;
import app.map.MapStyle;
import app.map.StatusMessage;
import app.map.ListResponse;

import app.config7.ScheduleMessage;
import app.config7.SessionConfig;
import app.config7.ErrorDetail;
import app.config7.SegmentOptions;
import app.config7.RouteLeg;
import app.config7.PairMessage2;
import app.config7.RouteOptions3;
import app.config7.RouteRequest3;

import app.messages5.StyleConfig;
import app.messages5.TripEnvelope;

import y9.o2_2;
import y9.t7_2;

import app.model5.RouteOptions;
import app.model5.TimeRecord;

/**
 * Abstract and holding only static state, so it is used through its table and cannot be
 * instantiated.
 */
public abstract class RequestNames {
    /** Request class to the name it is reported under. */
    public static final t7_2 requestNames;

    static {
        o2_2 builder = new o2_2(4);
        // The plain HTTP message class is reported under a generic name rather than a specific
        // request name.
        builder.e(ChildMessage.class, new labels.CacheLabel("HttpRequest"));
        builder.e(RouteSummary.class, new labels.CacheLabel("GetContributorZoneContentRequest"));
        // TileRequest and ManeuverStep are also the two keys in NetworkMetricsRegistry.registry,
        // so a request reported as GetPlacePreviewRequest or TactilePlaceDetailsRequestProto also
        // has latency, send and receive metrics.
        builder.e(TileRequest.class, new labels.CacheLabel("GetPlacePreviewRequest"));
        builder.e(RouteSegment.class, new labels.CacheLabel("GetSearchResultPreviewRequest"));
        builder.e(MapStyle.class, new labels.CacheLabel("GetTransitAttributeQuestionsRequest"));
        builder.e(StatusMessage.class, new labels.CacheLabel("GetTransitPolylinesRequest"));
        builder.e(ListResponse.class, new labels.CacheLabel("SearchTransitStationsRequest"));
        builder.e(DetailInfo.class, new labels.CacheLabel("TransitStationRequest"));
        builder.e(TripEnvelope.class, new labels.CacheLabel("PaintParameterRequest"));
        builder.e(RouteOptions3.class, new labels.CacheLabel("AppStartRequestProto"));
        builder.e(PairMessage2.class, new labels.CacheLabel("GunsRegisterDeviceRequestProto"));
        // This RouteRequest is imported from the map package, not app.map, and is a different key
        // from RouteRequest3.
        builder.e(RouteRequest.class, new labels.CacheLabel("PassiveAssistRequestProto"));
        builder.e(StyleConfig.class, new labels.CacheLabel("PaintRequest"));
        builder.e(ErrorDetail.class, new labels.CacheLabel("TactileUpdateAliasRequestProto"));
        // ManeuverStep's name pairs with the getPlace metric triple in NetworkMetricsRegistry, not
        // with the place preview one.
        builder.e(ManeuverStep.class, new labels.CacheLabel("TactilePlaceDetailsRequestProto"));
        builder.e(SessionConfig.class, new labels.CacheLabel("TactileDirectionsRequestProto"));
        builder.e(LaneGuidance.class, new labels.CacheLabel("TactileLocationDetailsRequestProto"));
        builder.e(SegmentOptions.class, new labels.CacheLabel("TactilePhotoRequestProto"));
        builder.e(RouteLeg.class, new labels.CacheLabel("TactileSearchRequestProto"));
        builder.e(RouteRequest3.class, new labels.CacheLabel("TactileSuggestRequestProto"));
        builder.e(ScheduleMessage.class, new labels.CacheLabel("TodoListRequestProto"));
        builder.e(TrafficSegment.class, new labels.CacheLabel("UserInfoRequest"));
        builder.e(TimeRecord.class, new labels.CacheLabel("ResourceRequestProto"));
        // RouteOptions here comes from app.model5 and is a different key from RouteOptions3 in
        // app.config7.
        builder.e(RouteOptions.class, new labels.CacheLabel("SyncRequestProto"));
        builder.e(TurnInstruction.class, new labels.CacheLabel("GetEvTripWaypointsRequest"));
        // A class that needs a name must be added above this point, because one left out gets no
        // entry; the list holds 25 classes, each only once.
        requestNames = builder.g(true);
    }
}
