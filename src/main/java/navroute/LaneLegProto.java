package navroute;

import java.util.List;

import app.route.settings.RouteSettings;

/**
 * One leg of a route's lane guidance (navroute.RouteLegProto is another message): where on the
 * route it starts (null = the route's start) and its lanes (LaneProto).
 */
public final class LaneLegProto {
    public final RouteSettings start;
    public final List lanes;

    public LaneLegProto(RouteSettings start, List lanes) {
        this.start = start;
        this.lanes = lanes;
    }
}
