package app.flow;

/** Makes a MutableState holding the initial value. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState create(Object initial) {
        return new MutableState(initial);
    }
}
