package location.updates;

import app.core3.Holder;
import app.di2.DirectionsFetcher;
import app.di2.MetricsConsumer;
import app.mapping.support.RouteResult;
import app.navigation3.ElementMapper;
import app.config7.RouteSpec;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import futures.DirectExecutor;

import navigation.route.RouteContext;

/**
 * Told when a sent directions request's result is in. Kind 1 is a directions fetcher's: a route
 * is loaded into the fetcher (its state COMPLETE, the loaded route posted on the bus), any other
 * result sets the fetcher's state to ERROR and stops its timers.
 */
public final class ResultListener {
    public final int kind;
    public final Object target;

    public ResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onResult(app.routes.proto.RouteResult sent) {
        if (kind != 1) {
            throw new AssertionError(kind);
        }
        DirectionsFetcher fetcher = (DirectionsFetcher) target;
        RouteResult result;
        try {
            result = (RouteResult) sent.future.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (result.isSuccess() && result.routes.routeCount() > 0) {
            bx_2 loaded = (bx_2) fetcher.loadDirections(sent.config, new RouteContext(result, sent.config, new RouteSpec(null)));
            app.traffic.convert.RouteConverters.addFailureListener(loaded, new MetricsConsumer(fetcher, 0), DirectExecutor.INSTANCE);
        } else {
            fetcher.updateState(ElementMapper.SET_STATE_FOUR_FIRST);
            fetcher.notifyResult(Holder.absent());
        }
    }
}
