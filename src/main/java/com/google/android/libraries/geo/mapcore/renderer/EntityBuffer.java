package com.google.android.libraries.geo.mapcore.renderer;

import map.render.ProtoHolder;

/** A container of pending entity operations. */
public interface EntityBuffer {

  /** Queues the addition of {@code entity}. Its data is optionally provided by {@code data}. */
  void add(Entity entity, ProtoHolder data);

  /** Queues the removal of {@code entity}. */
  void remove(Entity entity);

  /** Checks for the absence of operations. */
  boolean isEmpty();

  /** Returns the next operation. */
  Operation poll();

  /** Runs pending operations. */
  void drain();
}
