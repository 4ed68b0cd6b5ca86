/*
 * Runs on the success path of a traced request and closes its trace in one of two ways, chosen by
 * which constructor built it. Branch 0, from traceCallable, reads a Boolean result and treats
 * false as a failure through finishTrace; branch 1, from traceFuture, records a success on the
 * feature's gauge. Both pass the request id and trace name to b_2.C, except that false goes
 * through finishTrace instead, and both return the input unchanged.
 */
package app.guidance3;

import app.clearcut.IntGauge;
import app.clearcut.TimerScope;

import app.core3.TraceFunction;

import app.metrics2.Feature;
import app.metrics2.TypedFeature;

/** Completes the trace of a request once its result is known. */
public final class ConditionalCleanupCallback implements TraceFunction {
    /**
     * Fixed by the constructor: the argument order, String first or TimerScope first, selects
     * branch 0 or 1.
     */
    public final int branch;
    public final TracedRequestRunner runner;
    public final String traceName;
    public final Feature feature;
    public final int requestId;
    public final TimerScope timer;

    public ConditionalCleanupCallback(TracedRequestRunner tracedRequestRunner, String str, TypedFeature feature, int i, TimerScope timerScope) {
        this.branch = 0;
        this.runner = tracedRequestRunner;
        this.traceName = str;
        this.feature = feature;
        this.requestId = i;
        this.timer = timerScope;
    }

    public ConditionalCleanupCallback(TracedRequestRunner tracedRequestRunner, TimerScope timerScope, TypedFeature feature, String str, int i) {
        this.branch = 1;
        this.runner = tracedRequestRunner;
        this.timer = timerScope;
        this.feature = feature;
        this.traceName = str;
        this.requestId = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.branch) {
            case 0:
                {
                    // A false result is treated like a failed request.
                    Boolean result = (Boolean) obj;
                    boolean booleanValue = result;
                    String traceName = this.traceName;
                    TimerScope timer = this.timer;
                    int requestId = this.requestId;
                    // On false, finishTrace increments the counter and re-stamps the timer
                    // source's start time instead of recording elapsed time.
                    if (!booleanValue) {
                        TypedFeature typedFeature = (TypedFeature) this.feature;
                        this.runner.finishTrace(traceName, typedFeature, requestId, timer);
                    } else {
                        android.support.v4.media.session.b_2.C(requestId, traceName);
                        timer.recordElapsed();
                    }
                    return result;
                }
            default:
                {
                    // Branch 1 stops the timer first and records 1 on the feature's gauge;
                    // FailureTraceHandler records 0 there when the request fails.
                    this.timer.recordElapsed();
                    ((IntGauge) this.runner.registry.get((TypedFeature) this.feature)).record(1);
                    String traceName = this.traceName;
                    android.support.v4.media.session.b_2.C(this.requestId, traceName);
                    return obj;
                }
        }
    }
}
