package app.lifecycle;

/** Counts the route-decoration updates the navigation map makes (NavigationMapController calls update() at each). */
public final class LifecycleTracker {
    public int updates;
    public long lastUpdateMillis;

    public final void update() {
        updates++;
        lastUpdateMillis = System.currentTimeMillis();
    }
}
