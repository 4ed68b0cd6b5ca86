package timers;

/**
 * The source of timers the offline router (beltetor.BelteTorRouter) is built with; the router only
 * stores it, and no file of the tree reads a member of it.
 */
public final class TimerSource {
}
