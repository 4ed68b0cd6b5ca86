package checks;

import java.util.function.Supplier;

/** Small helpers: a required-value check and memoizing suppliers. */
public final class Support {
  private Support() {
  }

  /** Throws IllegalStateException with the message when value is null. */
  public static <T> T requireValue(String message, T value) {
    if (value == null) {
      throw new IllegalStateException(message);
    }
    return value;
  }

  /** A supplier that asks the given one once, on first get, and keeps the answer (null too). */
  public static <T> Supplier<T> memoize(Supplier<T> supplier) {
    if (supplier instanceof Memoized) {
      return supplier;
    }
    return new Memoized<>(supplier);
  }

  private static final class Memoized<T> implements Supplier<T> {
    private Supplier<T> delegate;
    private volatile boolean initialized;
    private T value;

    Memoized(Supplier<T> delegate) {
      if (delegate == null) {
        throw new NullPointerException("supplier");
      }
      this.delegate = delegate;
    }

    @Override
    public T get() {
      if (!initialized) {
        synchronized (this) {
          if (!initialized) {
            value = delegate.get();
            initialized = true;
            delegate = null;
          }
        }
      }
      return value;
    }

    @Override
    public String toString() {
      return "Support.memoize(" + (initialized ? "<value " + value + ">" : delegate) + ")";
    }
  }
}
