// Stand-in for the event transport library bundled with Firebase (outside code, not served here):
// the scheduler that hands each event to the backend registered under its context's backend name
// and stores it under the store's guard (the tree's androidx.car.app.utils.b_2 kind 2 does this).
package scheduling;

import java.util.Map;
import java.util.logging.Logger;

public final class Descriptors {
  public static final Logger logger = Logger.getLogger(Descriptors.class.getName());

  /** The backends by name. */
  public final Map<String, backend.EventBackend> backends;
  /** The event store's guard: stores run inside it. */
  public final sync.RouteStore guard;

  public Descriptors(Map<String, backend.EventBackend> backends, sync.RouteStore guard) {
    this.backends = backends;
    this.guard = guard;
  }

}
