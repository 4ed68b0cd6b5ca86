package app.alertlog;

/** The alert manager's event logger input: the tree calls none of its members, and the start hands none. */
public final class AlertEventLogger {
}
