/*
 * Defines a b0_2 subclass holding a state int, an active flag, a count, a loosely typed payload, a
 * z1_2 position and a ConfigMessage2 route. Its bo method answers numbered requests; request 3
 * builds a q1_2 from an array listing six strings followed by many message classes of this
 * package, tying this type to them. The single default instance is created, passed through p$1 and
 * registered under NavSession.class during class initialization, and request 7 lazily wraps it in
 * a w_2.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.z1_2;

public final class NavSession extends b0_2 implements h1_2 {

    @Override
    public final Object bo(int methodToInvoke, b0_2 visitor) {
        // Case labels are the request number minus one: request 1 returns the byte 1, request 4 a
        // fresh NavSession, request 5 a SignalStateBuilder over the default instance and request 6
        // that default instance itself.
        switch (methodToInvoke - 1) {
            case 0x00: return (byte) 0x01;
            case 0x02: {
                // A new array is built on every request 3, so each q1_2 receives its own array;
                // the entries are passed on in this exact order, so reordering them changes what
                // q1_2 receives.
                Object[] objects = {"", "", "", "", "", "", BoundsMessage.class, IntMessage.class,
                        AttributionMessage.class, AckMessage.class, LegacyMessage.class, TargetMessage.class,
                        RouteStatus.class, CompactMessage.class, FlagsMessage.class, LaneGuidance.class,
                        PlainMessage.class, HeaderMessage.class, PingMessage.class, TimerStateMessage.class,
                        SpeedLimit.class, SimpleMessage.class, TrackMessage.class, StatusDataMessage.class,
                        LayerMessage.class, NotifyMessage.class, RouteOptions.class, TimerMessage.class,
                        EmptyRequest.class, ModeState.class, AlertMessage.class, ConfigMessage.class,
                        RangeSettings.class, BareMessage.class, CellOptions.class, GeocoderRequest.class,
                        TrafficSettings.class, DisplayMessage.class, ViewMessage.class, RouteMessage.class,
                        SettingsMessage.class, ZoomLevel.class, IntLongBytesMessage.class, MapOverlay.class,
                        RoadEvent.class, LocationFlagMessage.class, GuidanceMessage.class, StatusMessage.class,
                        StatusMessage.class, LatLng.class, HintMessage.class, ReportMessage.class,
                        PartialSession.class, LayerSettings.class, CameraMessage.class, TransitStop.class,
                        MetricMessage.class, PayloadMessage.class, TurnHint.class, MarkerList.class,
                        LocationMessage.class, EmptyMessage.class, SessionConfig.class, MapOptions.class,
                        TrackStateMessage.class, SessionHeaderMessage.class, EmptyResponse.class,
                        InstructionMessage.class, StatusUpdate.class, RouteSummary.class, SegmentMessage.class,
                        ProgressMessage.class, WaypointMessage.class, ArrivalMessage.class, ErrorMessage.class,
                        SignalState.class, DebugMessage.class};
                return new q1_2(NavSession.defaultInstance, "", objects);
            }
            case 0x03: return new NavSession();
            case 0x04: return new SignalStateBuilder(NavSession.defaultInstance);
            case 0x05: return NavSession.defaultInstance;
            case 0x06:
                // Lazily created parser, double-checked under the class lock
                m1_2 result = NavSession.parser;
                if (result == null) {
                    synchronized (NavSession.class) {
                        result = NavSession.parser;
                        if (result == null) {
                            result = new w_2(NavSession.defaultInstance);
                            NavSession.parser = result;
                        }
                    }
                }
                return result;
            // Request 2 and every number outside 1 and 3 to 7 end here, with throw null raising a
            // NullPointerException; Integer.MIN_VALUE wraps to Integer.MAX_VALUE after the
            // subtraction and lands here too.
            default: throw null;
        }
    }

    private static volatile m1_2 parser;
    public static final NavSession defaultInstance = new NavSession();

    static {
        // Runs after the field initializer above because static initializers execute in source
        // order; moving this block above the defaultInstance declaration would call p$1 on null.
        NavSession.defaultInstance.p$1();
        b0_2.aC.put(NavSession.class, NavSession.defaultInstance);
    }

    public int state;
    public boolean active;
    public int count = 0;
    public Object payload;
    public z1_2 position;
    public ConfigMessage2 route;
}
