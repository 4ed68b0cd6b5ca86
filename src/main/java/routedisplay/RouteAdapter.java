package routedisplay;

import app.callout.CostUnit;

/**
 * The route decorations' worker part (the session worker's primary): the cost unit the callouts state (time or
 * distance, DecorationController.setCostUnit), refreshed and then told under its lock.
 */
public class RouteAdapter {
    public final Object lock = new Object();
    public CostUnit costUnit;
    /** The cost unit taken by the last refresh, and the updates told since. */
    public CostUnit shownUnit;
    public int updates;

    public void refresh() {
        shownUnit = costUnit;
    }

    public void notifyUpdate() {
        updates++;
    }
}
