// Stand-in for the event transport library bundled with Firebase (outside code, not served here):
// where an event goes: the name of the backend that sends it.
package transport;

public final class EventContext {
  public final String backendName;

  public EventContext(String backendName) {
    this.backendName = backendName;
  }
}
