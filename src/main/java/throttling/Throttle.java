package throttling;

/** Counts the incident messages the route overlay labels (RouteOverlayRenderer ticks it once per message that passes its duration rule). */
public final class Throttle {
    public int ticks;

    public synchronized void tick() {
        ticks++;
    }
}
