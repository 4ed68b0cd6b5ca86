package app.listeners;

/**
 * The step, time and error listener lists of a navigation session's mutable state
 * (app.runtime2.SessionState makes one of each). Nothing in the tree adds to or reads them, so a
 * holder with no members is all the tree shows.
 */
public final class ListenerList {
}
