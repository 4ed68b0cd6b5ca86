package listeners;

import callbacks.RequestCallback;

/** A request listener that takes nothing (a request that only finishes its session). */
public final class EmptyListener implements RequestCallback.Listener {
    @Override
    public void onResult(routing.RouteRequestHandle request, app.mapping.support.RouteResult result) {
    }
}
