/*
 * Feature pairing a Payload with a timeout value, both fixed at construction.
 */
package app.gps;

import app.feature.Feature;

import annotations.TaggedMarker;

import app.nav.proto.Payload;

@TaggedMarker
public final class TimedSource implements Feature {
  public final Payload source;
  public final long timeout;

  public TimedSource(Payload source, long timeout) {
    this.source = source;
    this.timeout = timeout;
  }
}
