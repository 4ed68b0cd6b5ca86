package reroute;

/** The navigation state's reroute status (navstateimpl.NavStateImpl.rerouteStatus). */
public final class RerouteStatus {
    /** Whether a reroute is under way. */
    public boolean rerouting;
}
