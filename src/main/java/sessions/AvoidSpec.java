package sessions;

import repository.RouteRepository;

import java.util.ArrayList;
import java.util.List;

/** The session tracker that records the route repositories a tapped route entity was tracked under (TripEventHandler). */
public final class AvoidSpec implements SessionTracker {
    public final List tracked = new ArrayList();

    public final synchronized void track(RouteRepository repository) {
        tracked.add(repository);
    }
}
