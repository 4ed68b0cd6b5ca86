/*
 * Success step for route extraction that passes the request id and a fixed trace name to b_2.C,
 * records the timer's elapsed time and returns the result unchanged.
 */
package app.guidance3;

import app.clearcut.TimerScope;

import app.core3.TraceFunction;

/** Ends the route extraction trace and passes the result through. */
public final class RoutesTraceHandler implements TraceFunction {
    public final TimerScope timer;
    public final int requestId;

    public RoutesTraceHandler(TimerScope timerScope, int i) {
        this.timer = timerScope;
        this.requestId = i;
    }

    @Override
    public final Object apply(Object obj) {
        android.support.v4.media.session.b_2.C(this.requestId, "GuidanceRouteExtractorImpl.getRoutesForGuidance");
        this.timer.recordElapsed();
        return obj;
    }
}
