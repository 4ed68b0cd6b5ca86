/*
 * Wraps one StatsSink in a final field named delegate.
 */
package app.keyed;

import app.stats.StatsSink;

public final class KeyWrapper {
  public final StatsSink delegate;

  public KeyWrapper(StatsSink statsSink) {
    this.delegate = statsSink;
  }
}
