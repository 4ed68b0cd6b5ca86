package navsdk;

import navigation.ResultFuture;

/**
 * The answer of the navigation API's setDestinations: a future of the request's route status
 * (app.status.RouteStatus), also told to a result listener.
 */
public interface PendingRoute extends ResultFuture {
}
