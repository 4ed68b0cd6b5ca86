package app.fenvorio;

import app.clearcut.IntGauge;
import app.config7.RequestParams;
import app.config7.RouteSegments;
import app.stats.StatsSink;
import java.util.HashMap;
import logging.NativeLoader;
import metrickeys.MetricKeys;
import net.eldatra.error.FetchCallback;
import net.eldatra.error.FetchError;
import net.eldatra.error.FetchRequest;
import solver.core.BitMask;

/**
 * Hands a client-parameters fetch's outcome to the task's owner (RouteRefresher.onResponse) with
 * the attempt it belongs to. Kind 3 of the merged media.PlaybackHelper (its one creator,
 * ClientParamsFetchTask), moved here under the kind-switched rule.
 */
public final class FetchResponseCallback implements FetchCallback {
    /** The attempt the fetch was sent under. */
    public final UpdateAttempt first;
    /** The task that sent the fetch. */
    public final ClientParamsFetchTask second;

    public FetchResponseCallback(ClientParamsFetchTask task, UpdateAttempt attempt) {
        this.second = task;
        this.first = attempt;
    }

    @Override
    public void onError(FetchRequest result, FetchError error) {
                    NativeLoader logTag = RouteRefresher.logTag;
                    HashMap pending = ((ClientParamsFetchTask) this.second).owner.pendingByKey;
                    synchronized (pending) {
                        // A per-error failure count is kept under the map's lock. The first
                        // timeout, for example, stores 1.
                        pending.putIfAbsent(error, 0);
                        pending.put(error, ((Integer) pending.get(error)).intValue() + 1);
                    }
                    Throwable cause = error.cause;
                    ClientParamsFetchTask task = (ClientParamsFetchTask) this.second;
                    Object request = result.body;
                    UpdateAttempt attempt = (UpdateAttempt) this.first;
                    RequestParams params = (RequestParams) request;
                    // A failure passes no response, only the error.
                    task.owner.onResponse(task, params, null, error, attempt);
    }

    @Override
    public void onResult(FetchRequest result, Object data) {
                    RouteSegments response = (RouteSegments) data;
                    NativeLoader logTag = RouteRefresher.logTag;
                    ClientParamsFetchTask task = (ClientParamsFetchTask) this.second;
                    // The update reason is recorded before the new segments are applied.
                    RouteRefresher owner = task.owner;
                    ((IntGauge) ((StatsSink) owner.componentProvider.get()).getMetric(MetricKeys.PARAMS_UPDATE)).record(BitMask.ordinal(task.updateReason));
                    owner.onResponse(task, (RequestParams) result.body, response, null, (UpdateAttempt) this.first);
    }
}
