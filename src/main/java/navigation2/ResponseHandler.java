package navigation2;

import app.future.GlyphRasterizer;

import futures.SettableResult;

import yo.ReportClient;

/**
 * The traffic-report call's handler (dn.TrafficManager.requestReport): the reply the client gets
 * completes the pending result, a failed call fails it. NavigationReporter's route-status call uses the
 * same handler (its first-commit NavigationHandler(client, future)) over its own client type.
 */
public final class ResponseHandler implements GlyphRasterizer {
    public final ReportClient client;
    public final SettableResult pending;
    /**
     * The client of a call made through another client type than the traffic-report one (NavigationReporter's
     * rpc.RouteStatusClient); null for the traffic-report call. Kept as given, as {@link #client} is.
     */
    public final Object otherClient;

    public ResponseHandler(ReportClient client, SettableResult pending) {
        this.client = client;
        this.pending = pending;
        this.otherClient = null;
    }

    /** The same handler for a call through another client (NavigationReporter's route-status call). */
    public ResponseHandler(Object otherClient, SettableResult pending) {
        this.client = null;
        this.pending = pending;
        this.otherClient = otherClient;
    }

    @Override
    public final void onSuccess(Object reply) {
        pending.set(reply);
    }

    @Override
    public final void onFailure(Throwable error) {
        pending.setException(error);
    }
}
