/*
 * Holds an atomic counter starting at 0 and an empty concurrent map, and has no behavior of its
 * own.
 */
package navsupport;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class CounterRegistry {
  public final AtomicLong counter = new AtomicLong();
  public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
