package protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * The incident details: the value of app.proto13.MapConfigMessage's oneof case 22. The readers of
 * that case name it under eight types (IncidentDetails, ProblemDetails, PolylineFeature,
 * IncidentIdList, IncidentPayload, MapConfigPayload, MessageC2, EventPayload); one oneof case is one
 * field of one message type, so this class is that type and the readers point here. Fields as
 * app.incident.Incident reads and writes them, plus those that only the other readers name.
 */
public final class ProblemDetails extends b0_2 implements h1_2 {
    public static final ProblemDetails DEFAULT_INSTANCE;
    /** 0x1000: laneInfo set; 0x2000: geometry set. */
    public int bitField0;
    /** The problem type number. */
    public int code;
    public String title = "";
    public String note = "";
    /** The reporter's name. */
    public String name = "";
    /** The tags (Strings). */
    public com.google.android.libraries.navigation.internal.proto.s0 tagList = com.google.android.libraries.navigation.internal.proto.p1_2.e;
    public com.google.android.libraries.navigation.internal.proto.s0 entries = com.google.android.libraries.navigation.internal.proto.p1_2.e;
    public Attribution attribution;
    public Description description;
    public CategoryLabel label;
    public app.proto13.DistanceInfo distance;
    public Geometry geometry;
    public LaneInfo laneInfo;
    public app.proto13.Progress progress;
    public TimeWindow timeWindow;
    public app.geo.GeoPoint firstList;
    public app.geo.GeoPoint secondList;
    public app.geo.GeoPoint thirdList;
    public problems.StatusInfo status;
    // Read only by the other case-22 readers (their types name them; no field above has these types).
    /** The closure (app/route3/RouteOverlayRenderer; glide f_2's closure collection reads it as `details`). */
    public app.proto13.ClosureInfo closure;
    /** How long the incident lasts (RouteOverlayRenderer: labels and advance time). */
    public units.DurationProto duration;
    /** The countdown delay (RouteOverlayRenderer). */
    public app.proto13.DelayInfo delay;
    /** The prompt settings (IncidentPromptController: audioPromptEnabled). */
    public app.proto13.NoticeSettings noticeSettings;
    /** The event details with their refresh flags (app/route3/RouteTileManager). */
    public app.proto13.EventDetails details;
    /** The client metadata's parameters (app/incidents/ExtraData kind 5). */
    public app.proto13.MessageB2 childB2;
    /** The payload option (app/incidents/IncidentPredicate kind 6). */
    public app.proto13.PayloadOption option;
    /** The incident's place (IncidentPromptScheduler.buildIncident under bit 0x1000; RouteOverlayRenderer); nothing in the tree writes it. */
    public app.proto13.Coordinates coordinates;
    /** The callout styles (app.callout.StyledLengthLabel.getCalloutStyles, through containers.DataHolder.fromSpec). */
    public app.proto13.CalloutStyleSpec calloutStyle;

    static {
        ProblemDetails defaultInstance = new ProblemDetails();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(ProblemDetails.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final ProblemDetails defaultInstance = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProblemDetails();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link ProblemDetails}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
