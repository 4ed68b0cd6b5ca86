package polyline;

import navigation.events.MagicCarpetChangedEvent;
import navigation.route.DurationCalculator;

/**
 * The route line the decorations' location pipeline follows (DecorationController installs it): the route the fix is
 * on and the last magic-carpet change, handed on at each refresh of the pipeline.
 */
public class PolylineSource {
    public DurationCalculator route;
    public MagicCarpetChangedEvent lastEvent;
    public int updates;

    public void update(DurationCalculator route, MagicCarpetChangedEvent lastEvent) {
        this.route = route;
        this.lastEvent = lastEvent;
        updates++;
    }
}
