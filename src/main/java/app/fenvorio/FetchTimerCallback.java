package app.fenvorio;

import app.clearcut.TimerScope;
import java.util.Objects;
import net.eldatra.error.FetchCallback;
import net.eldatra.error.FetchError;
import net.eldatra.error.FetchRequest;
import app.config7.RouteSegments;

/**
 * The client-parameters fetch's outer callback: records the fetch's elapsed time, then hands the
 * outcome to the task's callback. Kind 2 of the merged media.PlaybackHelper (its one creator,
 * ClientParamsFetchTask), moved here under the kind-switched rule.
 */
public final class FetchTimerCallback implements FetchCallback {
    public final TimerScope timer;
    public final FetchCallback delegate;

    /** The module is only null-checked, never stored. */
    public FetchTimerCallback(ParamsModule module, TimerScope timer, FetchCallback delegate) {
        this.timer = timer;
        this.delegate = delegate;
        Objects.requireNonNull(module);
    }

    @Override
    public void onError(FetchRequest result, FetchError error) {
        // Elapsed time is recorded before the delegate sees the result.
        timer.recordElapsed();
        android.support.v4.media.session.b_2.C(1, "ClientParametersFetcher.fetch");
        delegate.onError(result, error);
    }

    @Override
    public void onResult(FetchRequest result, Object data) {
        // Elapsed time is recorded before the delegate sees the data.
        RouteSegments response = (RouteSegments) data;
        timer.recordElapsed();
        android.support.v4.media.session.b_2.C(1, "ClientParametersFetcher.fetch");
        delegate.onResult(result, response);
    }
}
