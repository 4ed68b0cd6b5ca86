package app.route;

import java.time.Duration;
import java.time.Instant;

/**
 * The reference of one navigation session's route service: a random id and the clock reading
 * (wall time and elapsed time) when the session got it. NavSessionManager keeps the current one
 * in its routeServiceRef holder while a session runs.
 */
public final class RouteRef {
    public final long id;
    public final Instant startTime;
    public final Duration elapsedAtStart;

    public RouteRef(long id, Instant startTime, Duration elapsedAtStart) {
        this.id = id;
        this.startTime = startTime;
        this.elapsedAtStart = elapsedAtStart;
    }
}
