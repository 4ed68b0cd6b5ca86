/*
 * Final Feature that only keeps the long timestamp given at construction.
 */
package app.factory;

import app.feature.Feature;

public final class TimestampFactory implements Feature {
  public final long timestamp;

  public TimestampFactory(long timestamp) {
    this.timestamp = timestamp;
  }
}
