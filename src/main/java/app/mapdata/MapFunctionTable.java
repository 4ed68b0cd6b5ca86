/*
 * Dispatches many small conversions through one apply method: each shared constant fixes an
 * integer kind, and apply switches on it. Sixteen of the handled kinds read one field of a
 * RouteRequest, either turning its mode number into an IncidentType, returning endIndex or flags,
 * or turning its location into seconds. The other kinds build a circular mask bitmap, a PointPair
 * message or an empty StyleLabelCache, or read a field of a notice or an IntPair.
 * MapStyleRegistry.merge passes CREATE_CACHE to computeIfAbsent, so each new key gets its own
 * cache.
 */
package app.mapdata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.libraries.navigation.internal.proto.v_2;
import app.messages4.DimensionsBuilder;
import app.messages4.PointPair;
import app.navigation.events.TrafficPromptHelper;
import app.proto13.IncidentType;
import app.proto3.RouteRequest;
import app.proto3.SizeMessage;
import linestyle.IntPair;
import java.time.Duration;
import java.util.function.Function;

/**
 * One Function whose behaviour is chosen by kind. The constants below share one instance per kind.
 * Each case casts its input, so an argument of the wrong type throws ClassCastException.
 */
public final class MapFunctionTable implements Function {
    /**
     * Selects the switch case in apply and is fixed at construction, so a constant behaves the
     * same on every call and holds no other state.
     */
    public final int kind;

    /** A collection to its stream (DecorationController.stop flattens the session's item lists). */
    public static final Function VALUES_STREAM = values -> ((java.util.Collection) values).stream();
    /**
     * Kind 0 returns a new empty StyleLabelCache whatever the key, which is the shape
     * computeIfAbsent needs for its mapping function.
     */
    public static final MapFunctionTable CREATE_CACHE = new MapFunctionTable(0);
    /**
     * Kind 2 takes an Integer side length and returns a square bitmap holding a filled circle.
     */
    public static final MapFunctionTable CIRCLE_BITMAP = new MapFunctionTable(2);
    public static final MapFunctionTable EXTRACT_FIELD_E = new MapFunctionTable(6);
    /**
     * Kinds 7, 9, 11, 13, 16, 18, 20 and 22 all behave the same, turning RouteRequest.mode into an
     * IncidentType. Kinds 8, 10 and 21 return endIndex, and 12, 14 and 17 return flags, whatever
     * the constant is called.
     */
    public static final MapFunctionTable ROAD_CLOSURE_TYPE = new MapFunctionTable(7);
    public static final MapFunctionTable CACHE_KEY_TYPE = new MapFunctionTable(8);
    public static final MapFunctionTable DELAY_DURATION = new MapFunctionTable(9);
    public static final MapFunctionTable ROAD_CLOSURE_TYPE_LOOKUP = new MapFunctionTable(10);
    public static final MapFunctionTable DELAY_LOOKUP = new MapFunctionTable(11);
    public static final MapFunctionTable EXTRACT_FIELD_C = new MapFunctionTable(12);
    public static final MapFunctionTable LOCATION_SPEED = new MapFunctionTable(13);
    public static final MapFunctionTable EXTRACT_FIELD_D = new MapFunctionTable(14);
    /**
     * Kinds 15 and 19 return a Duration in whole seconds, read from the RouteRequest's location.
     */
    public static final MapFunctionTable DELAY_SECONDS = new MapFunctionTable(15);
    public static final MapFunctionTable ROAD_TYPE_LOOKUP = new MapFunctionTable(16);
    public static final MapFunctionTable ROUTE_DIRECTION = new MapFunctionTable(17);
    public static final MapFunctionTable DELAY_LOOKUP_2 = new MapFunctionTable(18);
    public static final MapFunctionTable DELAY_SECONDS_2 = new MapFunctionTable(19);
    public static final MapFunctionTable ROAD_TYPE_LOOKUP_2 = new MapFunctionTable(20);
    public static final MapFunctionTable EXTRACT_FIELD_C_2 = new MapFunctionTable(21);
    public static final MapFunctionTable ROAD_TYPE_LOOKUP_3 = new MapFunctionTable(22);
    /**
     * Kinds 25 and 26 do the same thing: an Integer becomes a PointPair with bit 1 of x set and
     * the value in y.
     */
    public static final MapFunctionTable PROTO_SECONDS_BUILDER = new MapFunctionTable(25);
    public static final MapFunctionTable PROTO_SECONDS_BUILDER_2 = new MapFunctionTable(26);
    /**
     * Kind 27 returns an IntPair's col and kind 28 returns its row, boxed because apply returns
     * Object.
     */
    public static final MapFunctionTable RAW_FIELD_B = new MapFunctionTable(27);
    public static final MapFunctionTable RAW_FIELD_A = new MapFunctionTable(28);

    /**
     * Any int is accepted, so a kind with no case fails only when apply runs, not when the
     * instance is built.
     */
    public MapFunctionTable(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 1, 3 to 5, 23, 24 and 29 (the default) are MapFunctionTableKinds'.
            // Kind 6: IncidentPromptController's sort key (newestFirst, the order of an incident's prompt
            // entries in NavigationEventHandler kind 0).
            case 6:
                return ((app.navigation.events.PromptableNotice) obj).triggerTime;
            case 0:
                // Every call yields a distinct, empty cache, so two keys never share one.
                String str = (String) obj;
                return new StyleLabelCache();
            case 2:
                int intValue = ((Integer) obj).intValue();
                Paint paint = CircularMaskedLinearLayout.e;
                // ARGB_8888 keeps an alpha channel, so pixels outside the oval stay fully
                // transparent. For example, 48 gives a 48x48 bitmap with a circle of diameter 48
                // touching all four edges. A zero or negative side makes Bitmap.createBitmap throw
                // IllegalArgumentException.
                Bitmap createBitmap = Bitmap.createBitmap(intValue, intValue, Bitmap.Config.ARGB_8888);
                // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle's edge; alpha 255
                // makes the inside fully opaque.
                Paint paint2 = new Paint(1);
                paint2.setAlpha(255);
                Canvas canvas = new Canvas(createBitmap);
                // An oval inscribed in a square RectF is a circle.
                canvas.drawOval(new RectF(0.0f, 0.0f, intValue, intValue), paint2);
                return createBitmap;
            case 7:
                Duration duration = TrafficPromptHelper.DISMISS_DELAY;
                // forNumber returns null for a mode with no matching constant; that case falls
                // back to INCIDENT_ROAD_CLOSED, so the result is never null.
                IncidentType incidentType = IncidentType.forNumber(((RouteRequest) obj).mode);
                return incidentType == null ? IncidentType.INCIDENT_ROAD_CLOSED : incidentType;
            case 8:
                Duration duration2 = TrafficPromptHelper.DISMISS_DELAY;
                return ((RouteRequest) obj).endIndex;
            case 9:
                Duration duration3 = TrafficPromptHelper.DISMISS_DELAY;
                IncidentType incidentType2 = IncidentType.forNumber(((RouteRequest) obj).mode);
                return incidentType2 == null ? IncidentType.INCIDENT_ROAD_CLOSED : incidentType2;
            case 10:
                Duration duration4 = TrafficPromptHelper.DISMISS_DELAY;
                return ((RouteRequest) obj).endIndex;
            case 11:
                Duration duration5 = TrafficPromptHelper.DISMISS_DELAY;
                IncidentType incidentType3 = IncidentType.forNumber(((RouteRequest) obj).mode);
                return incidentType3 == null ? IncidentType.INCIDENT_ROAD_CLOSED : incidentType3;
            case 12:
                Duration duration6 = TrafficPromptHelper.DISMISS_DELAY;
                return ((RouteRequest) obj).flags;
            case 13:
                Duration duration7 = TrafficPromptHelper.DISMISS_DELAY;
                IncidentType incidentType4 = IncidentType.forNumber(((RouteRequest) obj).mode);
                return incidentType4 == null ? IncidentType.INCIDENT_ROAD_CLOSED : incidentType4;
            case 14:
                Duration duration8 = TrafficPromptHelper.DISMISS_DELAY;
                return ((RouteRequest) obj).flags;
            case 15:
                Duration duration9 = TrafficPromptHelper.DISMISS_DELAY;
                // location's presence bit is in width and its one value in height.
                SizeMessage location = ((RouteRequest) obj).location;
                // An absent location reads seconds from SizeMessage.DEFAULT_INSTANCE, so the
                // result is never null. Kind 19 does the same.
                return Duration.ofSeconds((location == null ? SizeMessage.DEFAULT_INSTANCE : location).height);
            case 16:
                Duration duration10 = TrafficPromptHelper.DISMISS_DELAY;
                IncidentType incidentType5 = IncidentType.forNumber(((RouteRequest) obj).mode);
                return incidentType5 == null ? IncidentType.INCIDENT_ROAD_CLOSED : incidentType5;
            case 17:
                Duration duration11 = TrafficPromptHelper.DISMISS_DELAY;
                return ((RouteRequest) obj).flags;
            case 18:
                Duration duration12 = TrafficPromptHelper.DISMISS_DELAY;
                IncidentType incidentType6 = IncidentType.forNumber(((RouteRequest) obj).mode);
                return incidentType6 == null ? IncidentType.INCIDENT_ROAD_CLOSED : incidentType6;
            case 19:
                Duration duration13 = TrafficPromptHelper.DISMISS_DELAY;
                SizeMessage location2 = ((RouteRequest) obj).location;
                return Duration.ofSeconds((location2 == null ? SizeMessage.DEFAULT_INSTANCE : location2).height);
            case 20:
                Duration duration14 = TrafficPromptHelper.DISMISS_DELAY;
                IncidentType incidentType7 = IncidentType.forNumber(((RouteRequest) obj).mode);
                return incidentType7 == null ? IncidentType.INCIDENT_ROAD_CLOSED : incidentType7;
            case 21:
                Duration duration15 = TrafficPromptHelper.DISMISS_DELAY;
                return ((RouteRequest) obj).endIndex;
            case 22:
                Duration duration16 = TrafficPromptHelper.DISMISS_DELAY;
                IncidentType incidentType8 = IncidentType.forNumber(((RouteRequest) obj).mode);
                return incidentType8 == null ? IncidentType.INCIDENT_ROAD_CLOSED : incidentType8;
            case 25:
                Integer num = (Integer) obj;
                // Starts from a builder of the default PointPair, so every field other than x and
                // y keeps its default.
                v_2 messageBuilder = (DimensionsBuilder) PointPair.defaultInstance.u();
                int intValue2 = num.intValue();
                if (!messageBuilder.b.o()) {
                    messageBuilder.r();
                }
                PointPair pointPair = (PointPair) messageBuilder.b;
                // The OR sets bit 1 of x and keeps any bits already there before y takes the
                // value. For example, input 30 yields x with bit 1 set and y = 30.
                pointPair.x = 1 | pointPair.x;
                pointPair.y = intValue2;
                return (PointPair) messageBuilder.u();
            case 26:
                Integer num3 = (Integer) obj;
                v_2 messageBuilder2 = (DimensionsBuilder) PointPair.defaultInstance.u();
                int intValue3 = num3.intValue();
                if (!messageBuilder2.b.o()) {
                    messageBuilder2.r();
                }
                PointPair pointPair2 = (PointPair) messageBuilder2.b;
                pointPair2.x = 1 | pointPair2.x;
                pointPair2.y = intValue3;
                return (PointPair) messageBuilder2.u();
            case 27:
                return ((IntPair) obj).col;
            case 28:
                return ((IntPair) obj).row;
            default:
                // A kind with no case here, including those named at the top of the switch, fails
                // with an AssertionError that carries the kind.
                throw new AssertionError(this.kind);
        }
    }
}
