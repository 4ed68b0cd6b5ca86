// Stand-in for the event transport library bundled with Firebase (outside code, not served here):
// the event store, which is also its own guard: events kept in memory by context, in arrival order.
package persistence;

import java.util.ArrayList;
import java.util.List;

import transport.EventContext;

public final class ItemAdapter implements sync.RouteStore {
  private final List<Object[]> stored = new ArrayList<>();

  /** Runs section with the store locked. */
  public synchronized void runGuarded(Runnable section) {
    section.run();
  }

  /** Stores one event of the context. */
  public synchronized void persist(EventContext context, transport.ItemAdapter event) {
    stored.add(new Object[] {context, event});
  }

}
