package app.support;

/**
 * The alert manager's listener (its kind of the stateless AppHelper): registered in the session's
 * alert listener set from onStart to onStop, so alerts are offered only while a session runs.
 */
public final class SessionAlertListener {
}
