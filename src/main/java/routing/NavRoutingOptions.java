package routing;

import java.util.List;

/**
 * The routing options of a navigation request, as set field by field from the caller's options;
 * a field left unset keeps its default.
 */
public final class NavRoutingOptions {
    /** The routing strategy code (1, 2 or 3). */
    public int strategy;
    /** 0, 1, or 2 when {@link #routeIds} names the alternate routes to keep. */
    public int alternateRoutesMode;
    /** The ids of the routes to keep; null unless alternateRoutesMode is 2. */
    public List routeIds;
    public boolean avoidFerries;
    public boolean avoidTolls;
    public boolean avoidHighways;
    /** The travel mode code (0 to 4). */
    public int travelMode;
    /** How long to wait for a location fix, in milliseconds. */
    public long locationTimeoutMs;

    public NavRoutingOptions() {
    }
}
