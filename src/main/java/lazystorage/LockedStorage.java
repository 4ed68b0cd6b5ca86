package lazystorage;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Computes lazily under one lock, so lazy values and memoized functions made here never compute
 * the same thing twice at once. A computation that calls back into the value it computes fails
 * with IllegalStateException (recursion).
 */
public final class LockedStorage {
  public final Object lock;
  public final String debugName;

  public LockedStorage(String debugName) {
    this.lock = new Object();
    this.debugName = debugName;
  }

  /** A function that computes each argument's value once and then answers from its cache (null values too). */
  public <K, V> Function1<K, V> memoize(final Function1<K, V> compute) {
    final Map<K, Object> cache = new HashMap<>();
    final Object computing = new Object();
    final Object nullValue = new Object();
    return key -> {
      synchronized (lock) {
        Object cached = cache.get(key);
        if (cached == computing) {
          throw new IllegalStateException("Recursion detected on input: " + key + " in " + debugName);
        }
        if (cached != null) {
          @SuppressWarnings("unchecked")
          V value = cached == nullValue ? null : (V) cached;
          return value;
        }
        cache.put(key, computing);
        V value;
        try {
          value = compute.invoke(key);
        } catch (RuntimeException | Error e) {
          cache.remove(key);
          throw e;
        }
        cache.put(key, value == null ? nullValue : value);
        return value;
      }
    };
  }

  /** A value computed on first use (see LazyCell). */
  public <T> LazyCell<T> lazy(Function0<T> compute) {
    return new LazyCell<>(this, compute);
  }

  @Override
  public String toString() {
    return "LockedStorage@" + Integer.toHexString(hashCode()) + " (" + debugName + ")";
  }
}
