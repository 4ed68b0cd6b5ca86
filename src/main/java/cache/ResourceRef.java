package cache;

import app.cache.Key;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to an active HeldResource that keeps its payload strongly (only when the
 * resource is cacheable), so when the users drop the resource without releasing it, the payload can
 * still be handed back to the cache from the reference queue.
 */
public final class ResourceRef extends WeakReference<HeldResource> {
  public final Key key;
  public final boolean cacheable;
  public Payload resource;

  public ResourceRef(Key key, HeldResource held, ReferenceQueue<? super HeldResource> queue) {
    super(held, queue);
    if (key == null) {
      throw new NullPointerException("key");
    }
    this.key = key;
    this.cacheable = held.cacheable;
    this.resource = held.cacheable ? held.payload : null;
  }

  /** Drops the payload and the reference. */
  public void reset() {
    resource = null;
    clear();
  }
}
