/*
 * Computes the wrapped provider's value at most once and caches it for every later call.
 */
package app.di;

import app.util7.Provider;

public final class LazyProvider implements Provider {
  /**
   * A private sentinel rather than null marks "not yet computed", so a null result is cached too;
   * the static field is set before any instance reads it.
   */
  public volatile Object instance = UNINITIALIZED;
  public static final Object UNINITIALIZED = new Object();
  public volatile Provider provider;

  public LazyProvider(Provider provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    Object result = instance;
    // Double-checked locking: the unlocked volatile read skips the lock once a value exists, and
    // the second read inside the lock stops two threads both calling the provider.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          instance = result;
          // Dropping the provider after its single use releases it for collection.
          provider = null;
        }
      }
    }
    return result;
  }
}
