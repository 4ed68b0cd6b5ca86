package quota;

/** A navigation API feature whose use the billing quota checks (navapi.QuotaChecker). */
public enum QuotaFeature {
    /** The facade's setDestinations. */
    NAVIGATION_SET_WAYPOINTS
}
