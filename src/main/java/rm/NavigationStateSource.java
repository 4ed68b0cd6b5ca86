package rm;

import app.async.DeferredFuture;
import app.async.TaskRunner;

import hp.RouteKey;

/**
 * The navigation state's route key as an observable (dn.TrafficManager listens to
 * navigationState.observableState and matches stored traffic reports by the key it gives): its
 * value is the key of the route being driven, null while there is none. The navigator that sets
 * the key is not in the tree; it calls setRouteKey.
 */
public final class NavigationStateSource {
    public final State navigationState = new State();

    /** The route-key state: its observable and the key's setter. */
    public static final class State {
        final TaskRunner routeKey = new TaskRunner((Object) null);
        public final DeferredFuture observableState = (DeferredFuture) routeKey.owner;

        /** Makes key the state's value and tells the observable's listeners. */
        public void setRouteKey(RouteKey key) {
            routeKey.publish(key);
        }
    }
}
