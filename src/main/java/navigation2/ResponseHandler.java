package navigation2;

import app.future.GlyphRasterizer;

import futures.SettableResult;

import yo.ReportClient;

/**
 * The traffic-report call's handler (dn.TrafficManager.requestReport): the reply the client gets
 * completes the pending result, a failed call fails it.
 */
public final class ResponseHandler implements GlyphRasterizer {
    public final ReportClient client;
    public final SettableResult pending;

    public ResponseHandler(ReportClient client, SettableResult pending) {
        this.client = client;
        this.pending = pending;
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
