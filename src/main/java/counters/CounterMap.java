package counters;

import app.time.Clock;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One log source's counters: counts by name, loaded from the store on first use and written back
 * by flush(); startMillis is when counting began (the clock's time at creation or last flush).
 */
public final class CounterMap {
  public final CounterStore store;
  public final Clock clock;
  private Map<String, Long> counts;
  private long startMillis;

  public CounterMap(CounterStore store, Clock clock) {
    this.store = store;
    this.clock = clock;
    this.startMillis = clock.now();
  }

  private Map<String, Long> counts() {
    if (counts == null) {
      counts = store.load();
    }
    return counts;
  }

  public synchronized long increment(String name) {
    return add(name, 1);
  }

  public synchronized long add(String name, long amount) {
    Map<String, Long> all = counts();
    Long current = all.get(name);
    if (current == null && all.size() >= store.key.maxEntries) {
      return 0;
    }
    long next = (current == null ? 0 : current) + amount;
    all.put(name, next);
    return next;
  }

  public synchronized long get(String name) {
    Long value = counts().get(name);
    return value == null ? 0 : value;
  }

  public synchronized long startMillis() {
    return startMillis;
  }

  /** Saves the counts and returns them, starting a new counting period. */
  public synchronized Map<String, Long> flush() throws IOException {
    Map<String, Long> snapshot = new LinkedHashMap<>(counts());
    store.save(snapshot);
    counts = new LinkedHashMap<>();
    startMillis = clock.now();
    return snapshot;
  }
}
