package timing;

/** The route sessions' timer as RouteSessionFactory keeps it: the clock it reads. */
public final class Timer {
    public final app.time.Clock clock;

    public Timer(app.time.Clock clock) {
        this.clock = clock;
    }
}
