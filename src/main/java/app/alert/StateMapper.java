/*
 * Turns a playback state into a future. For any state other than null or IDLE it runs a ModeState
 * of kind 4 on the session executor, transforms the result with a StateFunction of kind 0 on the
 * callback executor and attaches a ResultCallback that queues a DetailsMessage when the outcome is
 * false; null or IDLE gives an already-complete FALSE.
 */
package app.alert;

import app.future.ClockSource;
import futures.FutureTransforms;
import app.future.PointSpec;
import app.future.SubmittedFuture;
import futures.TransformedFuture;
import app.speech.PlaybackState;
import app.traffic.convert.RouteConverters;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

public final class StateMapper implements PointSpec {

    public final AudioSession owner;

    public StateMapper(AudioSession owner) {
        this.owner = owner;
    }

    @Override
    public final bx_2 mapState(Object input) {
        PlaybackState state = (PlaybackState) input;
        if (state != null && state != PlaybackState.IDLE) {
            AudioSession session = this.owner;
            SubmittedFuture submitted = RouteConverters.submitCallable(new ModeState(session, 4), session.executor);
            StateFunction function = new StateFunction(0, this);
            ClockSource callbackExecutor = session.callbackExecutor;
            TransformedFuture transformed = FutureTransforms.transform(submitted, function, callbackExecutor);
            RouteConverters.addCallback(transformed, new ResultCallback(this), callbackExecutor);
            return transformed;
        }
        return RouteConverters.wrapNullable(Boolean.FALSE);
    }
}
