package app.common;

import java.util.function.Supplier;

/**
 * Asks its delegate once, on the first get(), and returns that value from then on; concurrent
 * first calls share one value.
 */
public final class MemoizingSupplier implements Supplier {
    private final Supplier delegate;
    private volatile boolean initialized;
    private Object value;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
