package lazystorage;

import kotlin.jvm.functions.Function0;

/**
 * A value computed once, on first invoke, under its storage's lock; a failed computation is tried
 * again on the next invoke; recursion (the computation asking for its own value) fails.
 */
public final class LazyCell<T> implements Function0<T> {
  private static final Object NOT_COMPUTED = new Object();
  private static final Object COMPUTING = new Object();

  public final LockedStorage storage;
  private Function0<T> compute;
  private volatile Object value = NOT_COMPUTED;

  public LazyCell(LockedStorage storage, Function0<T> compute) {
    this.storage = storage;
    this.compute = compute;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T invoke() {
    Object current = value;
    if (current != NOT_COMPUTED && current != COMPUTING) {
      return (T) current;
    }
    synchronized (storage.lock) {
      current = value;
      if (current == COMPUTING) {
        throw new IllegalStateException("Recursive call in a lazy value under " + storage);
      }
      if (current != NOT_COMPUTED) {
        return (T) current;
      }
      value = COMPUTING;
      try {
        T result = compute.invoke();
        value = result;
        compute = null;
        return result;
      } catch (RuntimeException | Error e) {
        value = NOT_COMPUTED;
        throw e;
      }
    }
  }

  public T get() {
    return invoke();
  }
}
