package rpc;

import app.map.DetailMessage;
import java.util.concurrent.Executor;
import navigation2.ResponseHandler;
import net.eldatra.error.CallHandle;

/**
 * The client of the incident server's route-status call: NavigationReporter.sendRouteUpdate sends
 * the driver's location, recent locations and the route segment ahead, and the callback gets the
 * reply (or the failure) on the given executor; cancelling the returned call drops a later reply.
 * The server is outside the app.
 */
public interface RouteStatusClient {
    CallHandle send(DetailMessage request, ResponseHandler callback, Executor executor);
}
