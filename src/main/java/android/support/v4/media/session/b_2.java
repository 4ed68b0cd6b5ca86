package android.support.v4.media.session;

import android.os.Build;
import android.os.Trace;

/**
 * Tracing helpers over android.os.Trace: sections, async sections and counters, each a no-op
 * where the platform lacks the call.
 */
public final class b_2 {
    /** Longest section name that android.os.Trace accepts. */
    private static final int MAX_SECTION_NAME_LENGTH = 127;

    private b_2() {
    }

    /** True while a trace is being recorded. */
    public static boolean M() {
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }

    /** Returns {@code name} cut to the length android.os.Trace accepts. */
    public static String W(String name) {
        return name.length() <= MAX_SECTION_NAME_LENGTH ? name : name.substring(0, MAX_SECTION_NAME_LENGTH);
    }

    /** Ends the section the current thread opened last. */
    public static void D() {
        Trace.endSection();
    }

    /** Opens the async section {@code name} under {@code cookie}. */
    public static void t(int cookie, String name) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.beginAsyncSection(W(name), cookie);
        }
    }

    /** Closes the async section {@code name} opened under {@code cookie}. */
    public static void C(int cookie, String name) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.endAsyncSection(W(name), cookie);
        }
    }

    /** Records {@code value} on the counter track {@code name}. */
    public static void Q(long value, String name) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(W(name), value);
        }
    }

    /**
     * Maps an enum's wire number to its 1-based code, 0 for an unknown number (range not given by
     * the tree).
     */
    public static int a(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    /**
     * Records a location fix in the location pipeline's event log (NavigationLocationTask, before
     * snapping): its time and position as a timestamped latitude/longitude value (payload case 5, as
     * the pipeline logs the inertials monitor's positions). What the log keeps of the session-start
     * flag and the travel mode is not given by the tree; they are not recorded.
     */
    public static void f(location.GmmLocationBuilder fix, boolean startsSession, app.imaging.RateValue travelMode,
            app.nav.proto.StepListBuilder eventLog) {
        app.nav.proto.PayloadBuilder payloadBuilder = (app.nav.proto.PayloadBuilder) app.nav.proto.Value.DEFAULT_INSTANCE.u();
        if (!payloadBuilder.b.o()) {
            payloadBuilder.r();
        }
        app.nav.proto.Value value = (app.nav.proto.Value) payloadBuilder.b;
        value.bits |= 1;
        value.number = fix.getElapsedRealtime().toMillis();
        app.nav.proto.PointBuilder pointBuilder = (app.nav.proto.PointBuilder) app.nav.proto.LatLngMessage.DEFAULT_INSTANCE.u();
        if (!pointBuilder.b.o()) {
            pointBuilder.r();
        }
        app.nav.proto.LatLngMessage point = (app.nav.proto.LatLngMessage) pointBuilder.b;
        point.presenceBits |= 3;
        point.latitude = fix.latitude;
        point.longitude = fix.longitude;
        value.payload = (app.nav.proto.LatLngMessage) pointBuilder.u();
        value.kindCode = 5;
        eventLog.add(payloadBuilder);
    }

    /** The start of a route request from the camera state: its position and accuracy. */
    public static summary.LocationSummary c(positioning.CameraState state) {
        return new summary.LocationSummary(state.getPosition(), state.scale);
    }
}
