package routing;

import navigation.route.DurationCalculator;

/** The route timing a session places alert steps by: the route and the time the drive started at on it (-1: none). */
public final class RouteStatus {
    public final DurationCalculator calculator;
    public final double baseTime;

    public RouteStatus(DurationCalculator calculator, double baseTime) {
        this.calculator = calculator;
        this.baseTime = baseTime;
    }
}
