/*
 * Computes a value lazily while letting several threads run the action at once: stored stays null
 * until a compareAndSet installs the first finished result, and every later caller returns that
 * result. A null result is kept as the private NULL mark, so that a null in stored still means not
 * yet computed.
 */
package lazyvalues;

import java.util.concurrent.atomic.AtomicReference;

/** A lazy value threads may compute at once; the first value stored wins (HeaderMessage.PUBLICATION). */
public final class CombinedMode implements ModeState {
    public volatile bb0.a_2 action;
    /** The value, or ChildMessage.INSTANCE until one is stored. */
    public Object child = ChildMessage.INSTANCE;
    private final AtomicReference<Object> stored = new AtomicReference<>();

    @Override
    public Object getValue() {
        Object current = stored.get();
        if (current != null) {
            return unbox(current);
        }
        bb0.a_2 initializer = action;
        if (initializer != null) {
            Object computed = initializer.invoke();
            // Only the thread whose compareAndSet succeeds clears the action and fills child; a
            // thread that loses drops its own result and returns the winner's at the end.
            if (stored.compareAndSet(null, box(computed))) {
                action = null;
                child = computed;
                return computed;
            }
        }
        return unbox(stored.get());
    }

    @Override
    public boolean isInitialized() {
        return stored.get() != null;
    }

    private static final Object NULL = new Object();

    private static Object box(Object value) {
        return value == null ? NULL : value;
    }

    private static Object unbox(Object value) {
        return value == NULL ? null : value;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
