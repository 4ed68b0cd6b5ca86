/*
 * Computes a value once with double-checked locking: a volatile read returns a computed value
 * without taking a lock, and otherwise the check is repeated under this instance's lock so only
 * one thread runs the action.
 */
package lazyvalues;

/** A lazy value computed once under a lock (HeaderMessage.SYNCHRONIZED). */
public final class Mode implements ModeState {
    private bb0.a_2 action;
    private volatile Object value = ChildMessage.INSTANCE;

    public Mode(bb0.a_2 action) {
        this.action = action;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != ChildMessage.INSTANCE) {
            return current;
        }
        synchronized (this) {
            if (value == ChildMessage.INSTANCE) {
                // If invoke throws, value keeps ChildMessage.INSTANCE and the action is kept, so
                // the next call tries again.
                value = action.invoke();
                action = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != ChildMessage.INSTANCE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
