// Stand-in for the event transport library bundled with Firebase (outside code, not served here):
// a backend that adds its own data to each event before it is stored.
package delivery;

import transport.ItemAdapter;

public interface RouteStore extends backend.EventBackend {
  /** The event as this backend will send it. */
  ItemAdapter decorate(ItemAdapter event);
}
