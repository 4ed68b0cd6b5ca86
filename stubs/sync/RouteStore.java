// Stand-in for the event transport library bundled with Firebase (outside code, not served here):
// the guard under which the event store is changed.
package sync;

public interface RouteStore {
}
