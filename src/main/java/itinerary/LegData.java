package itinerary;

/** The leg an attachment item points at: its maneuver. */
public final class LegData {
    public final Object maneuver;

    public LegData(Object maneuver) {
        this.maneuver = maneuver;
    }
}
