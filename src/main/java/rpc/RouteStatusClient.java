package rpc;

import app.map.DetailMessage;
import calls.RpcCall;
import java.util.concurrent.Executor;
import navigation2.RouteStatusCallback;

/**
 * The client of the incident server's route-status call: NavigationReporter.sendRouteUpdate sends
 * the driver's location, recent locations and the route segment ahead, and the callback gets the
 * reply (or the failure) on the given executor. The server is outside the app.
 */
public interface RouteStatusClient {
    RpcCall send(DetailMessage request, RouteStatusCallback callback, Executor executor);
}
