package flags;

/**
 * The navigation flags GalnoRelConverter reads for each waypoint: whether waypoints are sent in
 * their detailed form. No client parameter of the tree names the flag, so it is off unless set.
 */
public final class NavigationFlags {
    public boolean detailedWaypoints;
}
