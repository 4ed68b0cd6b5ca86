package app.navigation7;

import java.util.concurrent.Executor;

/**
 * One location-tracking request (a location request or a route-following one): it starts once,
 * on its own executor, where its runner works on it while it runs ({@code state} 1, which
 * LocationTracker sets on the active request after every setRequest) until it is cancelled or done.
 * LocationTracker keeps at most one active; whoever waits on it is woken (notifyAll, under its
 * lock) when it is cancelled, set running or completed.
 */
public final class LabelBase {
    public final Executor executor;
    /** Does the request's work, given the request so it can watch cancelled and state. */
    public final RouteCallback runner;
    public boolean started;
    public boolean cancelled;
    public boolean completed;
    /** 0 until the tracker sets it running (1); the runner waits while it is not 1. */
    public int state;

    public LabelBase(Executor executor, RouteCallback runner) {
        this.executor = executor;
        this.runner = runner;
    }
}
