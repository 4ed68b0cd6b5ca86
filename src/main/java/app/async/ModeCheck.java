package app.async;

import app.alert.AlertPolicy;
import app.alert.FloorAdapter;
import app.alert.PlayDecision;
import app.future.AsyncFunction;
import app.future.SettableFuture;
import app.playback.AlertMode;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

/**
 * Checks, once an alert is ready, whether it may still play (PlaybackCallback's retry, then
 * RouteTask kind 9): not once its adapter was cancelled or its mode is muted (NEVER_PLAY_ALERT:
 * reported without playing), otherwise READY_TO_PLAY_ALERT.
 */
public final class ModeCheck implements AsyncFunction {
    public final FloorAdapter adapter;
    /** The mode the alert was asked for in, captured before the reload. */
    public final AlertMode mode;

    public ModeCheck(FloorAdapter adapter, AlertMode mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public ListenableFuture apply(Object currentAlert) {
        boolean never = adapter.cancelled.get() || currentAlert == null || adapter.modeFilter.isMuted(mode);
        SettableFuture decision = SettableFuture.create();
        decision.set(new PlayDecision(true, never ? AlertPolicy.NEVER_PLAY_ALERT : AlertPolicy.READY_TO_PLAY_ALERT));
        return decision;
    }
}
