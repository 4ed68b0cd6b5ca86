package nav.events;

import app.values2.LongId;

/** Registration of a layer that can be started, re-filtered, unregistered and cancelled. */
public abstract class TileJob {
  public abstract LongId getKey();

  public abstract void start();

  /**
   * Both subclasses unregister, swap in the limiter as filter, then start again.
   */
  public abstract void update(ConcurrencyLimiter limiter);

  public abstract void unregister();

  /**
   * After cancel, start and unregister do nothing in both subclasses.
   */
  public abstract void cancel();

  public abstract EventHandler getFilter();
}
