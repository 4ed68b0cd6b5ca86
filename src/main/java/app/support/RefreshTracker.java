package app.support;

/**
 * The incident refresh timer's tracker (app.incident2.RefreshScheduler.tracker; its kind of the
 * stateless AppHelper). The scheduler makes one per timer; no file of the tree reads it.
 */
public final class RefreshTracker {
}
