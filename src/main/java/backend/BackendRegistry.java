package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** The transport backends events can be sent through, by name; get gives null for an unknown name. */
public final class BackendRegistry {
  private final Map<String, Object> backends = new LinkedHashMap<>();

  public synchronized void register(String name, Object backend) {
    backends.put(name, backend);
  }

  public synchronized Object get(String name) {
    return backends.get(name);
  }

  public synchronized boolean has(String name) {
    return backends.containsKey(name);
  }
}
