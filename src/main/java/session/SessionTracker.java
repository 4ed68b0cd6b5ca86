package session;

/**
 * The navigation session's statistics tracker as NavigationReporter receives it: the reporter only
 * stores it (its counters and report sections are read by tasks.DispatchTaskKinds, out of the
 * build; they come with their reader).
 */
public final class SessionTracker {
}
