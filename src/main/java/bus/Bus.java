package bus;

import ids.SessionId;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import payloads.LogPayload;

/**
 * The logging bus sessions report to: registry holds the sessions that listen (by id, with their
 * listener spec), and post hands a payload to every sink attached to the bus.
 */
public final class Bus {
  /** Receives posted payloads. */
  public interface Sink {
    void accept(LogPayload payload);
  }

  public final Registry registry = new Registry();
  private final List<Sink> sinks = new CopyOnWriteArrayList<>();

  public void attach(Sink sink) {
    sinks.add(sink);
  }

  public void detach(Sink sink) {
    sinks.remove(sink);
  }

  public void post(LogPayload payload) {
    for (Sink sink : sinks) {
      sink.accept(payload);
    }
  }

  /** The listening sessions: session id -> listener spec (a protos.ListenerSpec message). */
  public static final class Registry {
    private final Map<SessionId, Object> listeners = new LinkedHashMap<>();

    public synchronized void add(Object spec, SessionId sessionId) {
      listeners.put(sessionId, spec);
    }

    public synchronized Object remove(SessionId sessionId) {
      return listeners.remove(sessionId);
    }

    public synchronized boolean contains(SessionId sessionId) {
      return listeners.containsKey(sessionId);
    }

    public synchronized List<SessionId> sessions() {
      return new ArrayList<>(listeners.keySet());
    }
  }
}
