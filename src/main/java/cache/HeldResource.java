/*
 * Keeps a use count guarded by the object's lock, passes the Payload reads straight through, and
 * recycles at most once. Release and recycle only succeed in order: each release needs an earlier
 * acquire, and recycle needs the count back at zero.
 */
package cache;

import app.cache.Key;

/**
 * A resource in use, counted: acquire() per user, release() when a user is done; the last release
 * tells the engine (onReleased), which may cache the payload (when cacheable) or recycle it (when
 * recyclable) through recycle().
 */
public final class HeldResource implements Payload {
  public final Payload payload;
  public final boolean cacheable;
  public final boolean recyclable;
  public final Key key;
  public final ResourceEngine engine;
  private int acquired;
  private boolean recycled;

  public HeldResource(Payload payload, boolean cacheable, boolean recyclable, Key key, ResourceEngine engine) {
    if (payload == null) {
      throw new NullPointerException("payload");
    }
    this.payload = payload;
    this.cacheable = cacheable;
    this.recyclable = recyclable;
    this.key = key;
    this.engine = engine;
  }

  public synchronized void acquire() {
    if (recycled) {
      throw new IllegalStateException("Cannot acquire a recycled resource");
    }
    acquired++;
  }

  public void release() {
    boolean last;
    synchronized (this) {
      // A release with no acquire outstanding throws, so calls must pair; after two acquires the
      // third release fails.
      if (acquired <= 0) {
        throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
      }
      last = --acquired == 0;
    }
    // The engine is told outside the lock; with no engine the last release only zeroes the count.
    if (last && engine != null) {
      engine.onReleased(key, this);
    }
  }

  @Override
  public Class<?> resourceClass() {
    return payload.resourceClass();
  }

  @Override
  public Object get() {
    return payload.get();
  }

  @Override
  public int size() {
    return payload.size();
  }

  @Override
  public synchronized void recycle() {
    // After two acquires and one release the count is 1, so recycle throws here.
    if (acquired > 0) {
      throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
    }
    if (recycled) {
      throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
    }
    // Marked even when not recyclable, so any later acquire throws.
    recycled = true;
    if (recyclable) {
      payload.recycle();
    }
  }

  @Override
  public String toString() {
    return "HeldResource{key=" + key + ", acquired=" + acquired + ", cacheable=" + cacheable + ", payload=" + payload + "}";
  }
}
