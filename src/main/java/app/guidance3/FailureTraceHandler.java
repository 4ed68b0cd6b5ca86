/*
 * Catches an Exception from the future chain built in TracedRequestRunner.traceFuture, records 0
 * on the feature's gauge, passes the request id and trace name to b_2.C and returns a failed
 * future holding the same exception.
 */
package app.guidance3;

import app.clearcut.IntGauge;

import app.future.AsyncFunction;

import app.stats.StatsSink;

import app.metrics2.TypedFeature;

import app.traffic.convert.RouteConverters;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/** Records a failed request and ends its trace before passing the failure on. */
public final class FailureTraceHandler implements AsyncFunction {
    public final TracedRequestRunner runner;
    public final TypedFeature feature;
    public final String traceName;
    public final int requestId;

    public FailureTraceHandler(TracedRequestRunner tracedRequestRunner, TypedFeature feature, String str, int i) {
        this.runner = tracedRequestRunner;
        this.feature = feature;
        this.traceName = str;
        this.requestId = i;
    }

    @Override
    public final bx_2 apply(Object obj) {
        StatsSink registry = this.runner.registry;
        Exception exc = (Exception) obj;
        ((IntGauge) registry.get(this.feature)).record(0);
        String traceName = this.traceName;
        android.support.v4.media.session.b_2.C(this.requestId, traceName);
        // The failure is passed on, not swallowed, so the caller's future still fails with exc.
        return RouteConverters.failedFuture(exc);
    }
}
