// Stand-in for the event transport library bundled with Firebase (outside code, not served here):
// one event to send, with its payload.
package transport;

public final class ItemAdapter {
  public final Object payload;

  public ItemAdapter(Object payload) {
    this.payload = payload;
  }
}
