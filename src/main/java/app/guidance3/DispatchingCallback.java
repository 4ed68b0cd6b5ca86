/*
 * Serves three unrelated async steps keyed by branch, where target holds a different object for
 * each: a TimerScope, a DispatchTarget or a ResultApplier. A target that does not match its branch
 * fails with ClassCastException.
 */
package app.guidance3;

import app.clearcut.TimerScope;

import app.dispatch2.DispatchTarget;

import app.future.AsyncFunction;

import app.payload.Payload;

import app.results.ResultApplier;

import app.traffic.convert.RouteConverters;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/** Async callback whose behaviour is selected by {@code branch}. */
public final class DispatchingCallback implements AsyncFunction {
    public final int branch;
    public final Object target;
    public final int requestId;

    public DispatchingCallback(Object obj, int i, int i2) {
        this.branch = i2;
        this.target = obj;
        this.requestId = i;
    }

    @Override
    public final bx_2 apply(Object obj) {
        // Any branch other than 0 or 1 falls through to the ResultApplier case.
        switch (this.branch) {
            case 0:
                {
                    Exception exc = (Exception) obj;
                    TimerScope timer = (TimerScope) this.target;
                    android.support.v4.media.session.b_2.C(this.requestId, "GuidanceRouteExtractorImpl.getRoutesForGuidance");
                    timer.recordElapsed();
                    // The elapsed time is recorded, yet a failed future is still returned, so the
                    // exception reaches later stages.
                    return RouteConverters.failedFuture(exc);
                }
            case 1:
                {
                    Throwable th = (Throwable) obj;
                    // The throwable is ignored; only the request id is passed to dispatch.
                    return ((DispatchTarget) this.target).dispatch(this.requestId);
                }
            default:
                return ((ResultApplier) this.target).apply((Payload) obj, this.requestId);
        }
    }
}
