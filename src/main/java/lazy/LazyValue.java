package lazy;

import functions.Invokable;

/**
 * A value computed on first use by its initializer and cached: every later read returns the same
 * instance. Reads are synchronized, so the initializer runs once even when threads race.
 */
public class LazyValue {
    private Invokable initializer;
    private Object value;
    private boolean initialized;

    public LazyValue(Invokable initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
            initializer = null;
        }
        return value;
    }

    /** The same value, for readers that treat this as a provider. */
    public Object get() {
        return getValue();
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
