/*
 * Forwards each request callback's result to the one RouteSession fixed at construction, adding a
 * constant true flag to the call.
 */
package tracking;

import app.mapping.support.RouteSession;
import callbacks.RequestCallback;

/** Hands the secondary request's result to its RouteSession. */
public final class SecondaryListener implements RequestCallback.Listener {
    public final RouteSession session;

    public SecondaryListener(RouteSession session) {
        this.session = session;
    }

    @Override
    public void onResult(routing.RouteRequestHandle request, app.mapping.support.RouteResult result) {
        // Every result reaches the same session unfiltered, whatever request it belongs to.
        session.onResult(request, result, true);
    }
}
