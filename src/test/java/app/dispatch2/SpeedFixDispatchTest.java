package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.SpeedStatus;
import app.locationfix.ResultWrapper;
import app.locationfix.RouteRequest;
import app.speed.MeasuredSpeed;
import app.speed.SpeedLimitMonitor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import threading.ThreadExecutors;

/** How each location fix's speed is judged for the speedometer and the speeding alert. */
public class SpeedFixDispatchTest {
    private final List<Object> states = new ArrayList<>();
    private final TaskDispatcher dispatch = new TaskDispatcher(ResultWrapper.class,
            new SpeedLimitMonitor(states::add), ThreadExecutors.UI_THREAD, Runnable::run, 20);

    private Object judge(String provider, float speed, float accuracy) {
        RouteRequest fix = new RouteRequest(48.0, 11.0, provider);
        fix.setSpeed(speed);
        fix.speedAccuracy = accuracy;
        dispatch.handleEvent(new ResultWrapper(fix));
        return states.get(states.size() - 1);
    }

    @Test
    public void onlyAccurateFusedSpeedsAreShown() {
        // A fused fix 3 m/s (sign ignored) with accuracy 2 is a measured speed.
        Object moving = judge("gmfc", -3F, 2F);
        assertTrue(moving instanceof MeasuredSpeed);
        assertEquals(3.0, ((MeasuredSpeed) moving).speed, 1e-6);
        // Within its accuracy of zero: stationary.
        assertEquals(SpeedStatus.STATIONARY, judge("gmfc", 1.5F, 2F));
        // Accuracy worse than 4 m/s wins over everything else.
        assertEquals(SpeedStatus.LOW_ACCURACY, judge("gmfc", 30F, 4.5F));
    }

    @Test
    public void missingOrUnfusedSpeedsAreUnavailable() {
        assertEquals(SpeedStatus.UNAVAILABLE, judge("gps", 20F, 1F));
        assertEquals(SpeedStatus.UNAVAILABLE, judge("gmfc", 20F, Float.NaN));
        dispatch.handleEvent(new ResultWrapper(null));
        assertEquals(SpeedStatus.UNAVAILABLE, states.get(states.size() - 1));
    }
}
