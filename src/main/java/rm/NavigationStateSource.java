package rm;

import app.async.DeferredFuture;
import app.async.TaskRunner;

/**
 * The navigation state's route key as an observable (dn.TrafficManager listens to
 * navigationState.observableState and matches stored traffic reports by the key it gives): its
 * value is the key of the route being driven, null while there is none. The navigation state's
 * listener that MainApplication joins to the navigator publishes it on routeKey.
 */
public final class NavigationStateSource {
    public final State navigationState = new State();

    /** The route-key state: the key's source and its observable. */
    public static final class State {
        public final TaskRunner routeKey = new TaskRunner((Object) null);
        public final DeferredFuture observableState = (DeferredFuture) routeKey.owner;
    }
}
