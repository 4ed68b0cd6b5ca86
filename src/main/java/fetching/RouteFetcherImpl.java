package fetching;

import app.config7.SessionConfig;
import app.future.BaseFuture;
import app.future.ClockSource;
import app.mapping.support.RouteResult;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import extras.RequestExtras;
import java.util.concurrent.TimeUnit;
import result.FinishReason;
import result.RouteData;

/**
 * Fetches a request's routes from the directions server through the FetchExecutor. A fetch that
 * takes longer than the request's timeout ends as TIMEOUT. The result completes the returned future
 * and goes to the request's callback (its extras name the request).
 */
public final class RouteFetcherImpl implements fetch.RouteFetcher {
    public final FetchExecutor executor;

    public RouteFetcherImpl(FetchExecutor executor) {
        this.executor = executor;
    }

    @Override
    public bx_2 fetch(SessionConfig config, RouteData route, RequestExtras extras, ClockSource clock) {
        BaseFuture result = new BaseFuture();
        Runnable deliver = () -> {
            RouteResult routes = (RouteResult) concurrent.FutureUtils.resultOf(result);
            if (extras != null && extras.handle != null && routes != null) {
                extras.handle.callback.deliver(extras.handle, routes);
            }
        };
        result.executeWith(deliver, futures.DirectExecutor.INSTANCE);
        bx_2 fetched = executor.execute(config, route);
        fetched.executeWith(() -> result.set(concurrent.FutureUtils.resultOf(fetched)), futures.DirectExecutor.INSTANCE);
        if (extras != null && extras.timeoutMillis > 0 && clock != null) {
            clock.schedule(() -> { result.set(FetchExecutor.failure(FinishReason.TIMEOUT)); }, extras.timeoutMillis, TimeUnit.MILLISECONDS);
        }
        return result;
    }
}
