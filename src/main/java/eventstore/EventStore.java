package eventstore;

import java.util.List;

/** Events waiting to be sent, per backend name: kept until a batch of them has been sent. */
public interface EventStore {
  void persist(String backend, Object event);

  /** The events of the backend still waiting, oldest first. */
  List<Object> loadBatch(String backend);

  /** Forgets events that were sent. */
  void recordSuccess(List<Object> events);

  boolean hasPendingEventsFor(String backend);
}
