// Stand-in for the event transport library bundled with Firebase (outside code, not served here):
// a backend that sends events, registered with the scheduler under its name.
package backend;

public interface EventBackend {
}
