package session;

/**
 * The navigation session's statistics tracker as NavigationReporter receives it: the reporter only
 * stores it (its counters and report sections are read by tasks.DispatchTaskKinds, out of the
 * build; they come with their reader).
 */
public final class SessionTracker {
    /** The latest fix of the session (the start keeps it from the location bus). */
    public volatile location.CameraState last;

    /** The latest fix; null before the first (IncidentVotePresenter's vote sends its place). */
    public location.CameraState current() {
        return last;
    }
}
