/*
 * Collects pending additions and removals in two sets under one reentrant lock, so a removal
 * cancels a still-pending addition instead of both being queued. Optional data for an addition is
 * kept in a side map until poll() turns the entity into an AddOperation. poll() returns every
 * pending removal before any addition, while drain() releases removal operations but discards
 * pending additions and their data. After each change, the sizes of both sets are reported under
 * names built from the constructor's label.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import app.collections.ProviderFactory;

import map.render.ProtoHolder;

import app.core3.CollectionUtils;
import app.core3.RangeSpec;
import app.core3.RangeSpecFactory;
import app.core3.RangeSpecView;

import app.trace.CacheLabel;

import maps.render2.SizeMetrics;

/** Buffers each kind of operation into its own set. */
public final class EntitySetBuffer implements EntityBuffer {

  /** Entities waiting to be added. */
  private final RangeSpecFactory pendingSubscriptions = new RangeSpecFactory();
  /** Entities waiting to be removed. */
  private final RangeSpecFactory pendingUnsubscriptions = new RangeSpecFactory();

  /** Data passed along with pending additions. */
  private final ProviderFactory subEntityData = new ProviderFactory();

  private final ReentrantLock lock = new ReentrantLock();
  private final Condition notEmpty = this.lock.newCondition();

  private final CacheLabel pendingSubsName;
  private final CacheLabel pendingUnsubsName;

  /** @param tracePrefix a label whose name prefixes the trace counter names */
  public EntitySetBuffer(CacheLabel tracePrefix) {
    // Example: a label named "tiles" yields "tiles-EntitySetBuffer-pendingAdds" and
    // "tiles-EntitySetBuffer-pendingRemoves".
    pendingSubsName = new CacheLabel(tracePrefix.name + "-EntitySetBuffer-pendingAdds");
    pendingUnsubsName = new CacheLabel(tracePrefix.name + "-EntitySetBuffer-pendingRemoves");
  }

  private void traceSizes() {
    android.support.v4.media.session.b_2.Q(
        SizeMetrics.sizeOf(this.pendingSubscriptions.count), pendingSubsName.name);
    android.support.v4.media.session.b_2.Q(
        SizeMetrics.sizeOf(this.pendingUnsubscriptions.count), pendingUnsubsName.name);
  }

  @Override
  public final void add(Entity entity, ProtoHolder data) {
    this.lock.lock();
    try {
      this.pendingSubscriptions.add(1, entity);
      if (data != null) {
        // Data is stored only when given, so a later add with null data keeps data stored earlier.
        this.subEntityData.put(entity, data);
      }
      traceSizes();
      this.notEmpty.signal();
    } finally {
      this.lock.unlock();
    }
  }

  @Override
  public final void remove(Entity entity) {
    this.lock.lock();
    try {
      // A non-zero result means the entity was waiting to be added; that addition is cancelled and
      // no removal is queued, so poll() never yields the entity.
      int state = pendingSubscriptions.remove(1, entity);
      if (state == 0) {
        // The entity is not waiting to be added, so queue its removal.
        this.pendingUnsubscriptions.add(1, entity);
        traceSizes();
        this.notEmpty.signal();
      } else {
        // The entity is waiting to be added. Cancel it.
        if (state == 1) {
          this.subEntityData.remove(entity);
        }
        traceSizes();
      }
    } finally {
      this.lock.unlock();
    }
  }

  @Override
  public final boolean isEmpty() {
    this.lock.lock();
    try {
      return this.pendingSubscriptions.isEmpty() && this.pendingUnsubscriptions.isEmpty();
    } finally {
      this.lock.unlock();
    }
  }

  @Override
  public final Operation poll() {
    this.lock.lock();
    try {
      // The lock is reentrant, so isEmpty() and the inner lock() below can take it again; each
      // lock() has its own unlock().
      if (isEmpty()) {
        return null;
      }

      // Removals go first, so an entity queued for removal is handled before any pending addition.
      if (!this.pendingUnsubscriptions.isEmpty()) {
        return pollRemoval();
      }

      this.lock.lock();
      try {
        RangeSpec subEntities = this.pendingSubscriptions;
        Entity subEntity = (Entity) CollectionUtils.pollFirst(subEntities, null);
        if (subEntity != null) {
          ProviderFactory subEntityData = this.subEntityData;
          ProtoHolder data = (ProtoHolder) subEntityData.get(subEntity);
          // The data entry is dropped only when remove returns 1, the same case in which remove()
          // drops it.
          if (subEntities.remove(1, subEntity) == 1) {
            subEntityData.remove(subEntity);
          }
          traceSizes();
          return new AddOperation(subEntity, data);
        }
      } finally {
        this.lock.unlock();
      }

      return null;

    } finally {
      this.lock.unlock();
    }
  }

  @Override
  public final void drain() {
    RemoveOperation next;
    // Removals become operations and are released, while the additions below are only discarded,
    // so no AddOperation is created for them.
    while ((next = pollRemoval()) != null) {
      next.release();
    }
    this.lock.lock();
    try {
      RangeSpecView subEntities = this.pendingSubscriptions;
      Entity subEntity;
      while ((subEntity = (Entity) CollectionUtils.pollFirst(subEntities, null)) != null) {
        subEntities.remove(subEntity);
        this.subEntityData.remove(subEntity);
      }
      traceSizes();
    } finally {
      this.lock.unlock();
    }
  }

  /**
   * Public so callers can take removals without touching additions; returns null when none are
   * pending.
   */
  public final RemoveOperation pollRemoval() {
    this.lock.lock();
    try {
      RangeSpecView entities = this.pendingUnsubscriptions;
      Entity next = (Entity) CollectionUtils.pollFirst(entities, null);
      if (next != null) {
        entities.remove(next);
        traceSizes();
        return new RemoveOperation(next);
      }
      return null;
    } finally {
      this.lock.unlock();
    }
  }
}
