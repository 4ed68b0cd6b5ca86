package app.flow;

/**
 * A value that can be read and replaced (the back-event dispatch state and its history,
 * app.navigation4.EventCoordinator). updateState(expected, value) replaces the value when expected
 * is null or is the value held, and tells whether it did.
 */
public final class MutableState {
    private Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized boolean updateState(Object expected, Object value) {
        if (expected != null && !expected.equals(this.value)) {
            return false;
        }
        this.value = value;
        return true;
    }
}
