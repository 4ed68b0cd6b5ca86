package app.speedometer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.imaging.RateValue;
import app.locationfix.ResultWrapper;
import app.locationfix.RouteRequest;
import app.proto13.DistanceUnit;

import beyondHal2000.hanyan.MainApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The speedometer job from the start: the app's speedometer session hands each fix's speed to its sinks. */
@RunWith(RobolectricTestRunner.class)
public class SpeedometerSessionTest {
    /** Records what the session tells it. */
    static final class RecordingSink implements NavigationSink {
        final List<String> calls = new ArrayList<>();
        @Override public void resetProgress() { calls.add("reset"); }
        @Override public void setRegion(RateValue newRegion) { calls.add("region"); }
        @Override public void setSpeed(float speed) { calls.add("speed " + speed); }
        @Override public void markRouteDirty() { calls.add("dirty"); }
        @Override public void setCameraMode(int mode) { calls.add("camera " + mode); }
        @Override public void setSpeedLimit(int limit, DistanceUnit unit) { calls.add("limit " + limit); }
    }

    private static void postFix(MainApplication app, float speed, float accuracy) {
        RouteRequest fix = new RouteRequest(48.0, 11.0, "gmfc");
        fix.setSpeed(speed);
        fix.speedAccuracy = accuracy;
        app.bus.post(new ResultWrapper(fix));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fixSpeedsReachTheSinks() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        RecordingSink sink = new RecordingSink();
        app.speedometerSession.addListener(sink);
        shadowOf(Looper.getMainLooper()).idle();

        // An accurate fused fix at 12.5 m/s: the sink shows the speed.
        postFix(app, 12.5F, 1F);
        assertEquals("speed 12.5", sink.calls.get(sink.calls.size() - 1));
        // A fix whose speed accuracy is worse than 4 m/s: the shown speed is cleared.
        postFix(app, 20F, 6F);
        assertEquals("reset", sink.calls.get(sink.calls.size() - 1));

        // Without sinks the session leaves the bus: later fixes reach nobody.
        app.speedometerSession.removeListener(sink);
        int seen = sink.calls.size();
        postFix(app, 8F, 1F);
        assertEquals(seen, sink.calls.size());
    }
}
