package app.route3;

import app.callout.AlternateDisplayMode;

import routedisplay.RouteAdapter;

/**
 * The route decorations' worker part (the session worker's primary, which DecorationController reads as its
 * RouteAdapter): the alternates mode the navigation map pushes, applied under its lock.
 */
public class RouteController extends RouteAdapter {
    public AlternateDisplayMode alternateMode;
    /** The mode drawn (apply() makes the refreshed mode the drawn one). */
    public AlternateDisplayMode appliedMode;
    private AlternateDisplayMode pendingMode;

    @Override
    public void refresh() {
        super.refresh();
        pendingMode = alternateMode;
    }

    public void apply() {
        appliedMode = pendingMode;
        notifyUpdate();
    }
}
