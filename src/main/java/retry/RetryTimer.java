/*
 * Holds one scheduled executor shared by all users, created once when the class loads.
 */
package retry;

import future.NamedThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public abstract class RetryTimer {

  public static final ScheduledExecutorService executor;

  static {
    Boolean daemon = Boolean.TRUE;
    ThreadFactory backingFactory = Executors.defaultThreadFactory();
    AtomicLong threadCount = new AtomicLong(0L);
    // One thread, made by a NamedThreadFactory that is given the default factory, a numbered name
    // pattern, a counter starting at zero and a TRUE flag.
    executor = Executors.newSingleThreadScheduledExecutor(
        new NamedThreadFactory(backingFactory, "RetryingFuture-Timer-%d", threadCount, daemon));
  }

}
