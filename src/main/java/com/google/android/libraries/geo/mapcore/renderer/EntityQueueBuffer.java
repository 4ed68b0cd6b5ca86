/*
 * Keeps add and remove operations in one unbounded, thread-safe FIFO queue, so poll() returns them
 * in the order they were queued and never merges an add with a later remove of the same entity.
 * Every add, remove and poll passes the new queue size to b_2.Q under the label
 * "EntityQueueBuffer".
 */
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import map.render.ProtoHolder;

/**
 * Simple EntityBuffer that queues operations directly, in order.
 */
public final class EntityQueueBuffer implements EntityBuffer {

  private final LinkedBlockingQueue<Operation> queue = new LinkedBlockingQueue<>();

  private final AtomicInteger addCount = new AtomicInteger(0);
  private final AtomicInteger removeCount = new AtomicInteger(0);

  @Override
  public final void add(Entity entity, ProtoHolder data) {
    Operation operation = new AddOperation(entity, data);
    this.queue.add(operation);
    this.addCount.incrementAndGet();
    android.support.v4.media.session.b_2.Q(this.queue.size(), "EntityQueueBuffer");
  }

  @Override
  public final void remove(Entity entity) {
    Operation operation = new RemoveOperation(entity);
    this.queue.add(operation);
    this.removeCount.incrementAndGet();
    android.support.v4.media.session.b_2.Q(this.queue.size(), "EntityQueueBuffer");
  }

  @Override
  public final boolean isEmpty() {
    return this.queue.isEmpty();
  }

  @Override
  public final Operation poll() {
    Operation next = this.queue.poll();
    android.support.v4.media.session.b_2.Q(this.queue.size(), "EntityQueueBuffer");
    return next;
  }

  @Override
  public final void drain() {
    Operation next;
    while ((next = poll()) != null) {
      // drain() releases each queued operation instead of returning it, and stops once poll()
      // finds the queue empty.
      next.release();
    }
  }
}
