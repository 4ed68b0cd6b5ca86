package routing;

import java.util.List;

/**
 * The routing options of a navigation request, as set field by field from the caller's options;
 * a field left unset keeps its default.
 */
public final class NavRoutingOptions {
    /**
     * Code 1, 2 or 3 (RouteConverters' names). app.camera4.RouteRequests reads it as the request's alternates
     * mode: 2 asks for one route (the profile's alternates mode 1), 3 for mode 2.
     */
    public int strategy;
    /**
     * 0, 1, or 2 with {@link #routeIds} (RouteConverters' names). app.camera4.RouteRequests reads it as the
     * routing strategy ("Unsupported routing strategy"), whose 2 sends the list's first entry.
     */
    public int alternateRoutesMode;
    /** The list that mode 2 carries; null unless alternateRoutesMode is 2. */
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
