package app.common;

import app.core3.Endpoint;

import java.util.function.Supplier;

/**
 * Asks its delegate once, on the first get(), and returns that value from then on; concurrent
 * first calls share one value.
 */
public final class MemoizingSupplier implements Supplier {
    private final Endpoint delegate;
    private volatile boolean initialized;
    private Object value;

    public MemoizingSupplier(Endpoint delegate) {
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
