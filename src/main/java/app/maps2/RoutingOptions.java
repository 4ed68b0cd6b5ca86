/*
 * Carries routing options as enums and boxed values; the enums stand for the navigator's numeric
 * codes.
 */
package app.maps2;

import java.util.List;

/** The routing options the Dart side sends; a null field leaves the navigator's default. */
public final class RoutingOptions {
    public final RoutingStrategy strategy;
    /**
     * Mapped by position, not name: UNAVAILABLE, at position 1, gives mode 2, and OTHER, at
     * position 2, gives mode 1.
     */
    public final DataStatus alternateRoutesMode;
    public final List<Long> routeIds;
    /**
     * Position gives the code 0..4, so MODE_3 is code 3.
     */
    public final RouteMode travelMode;
    public final Boolean avoidTolls;
    public final Boolean avoidFerries;
    public final Boolean avoidHighways;
    public final Long locationTimeoutMs;

    public RoutingOptions(RoutingStrategy strategy, DataStatus alternateRoutesMode, List<Long> routeIds,
            RouteMode travelMode, Boolean avoidTolls, Boolean avoidFerries, Boolean avoidHighways,
            Long locationTimeoutMs) {
        this.strategy = strategy;
        this.alternateRoutesMode = alternateRoutesMode;
        this.routeIds = routeIds;
        this.travelMode = travelMode;
        this.avoidTolls = avoidTolls;
        this.avoidFerries = avoidFerries;
        this.avoidHighways = avoidHighways;
        this.locationTimeoutMs = locationTimeoutMs;
    }
}
