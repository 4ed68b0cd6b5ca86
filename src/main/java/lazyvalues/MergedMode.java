package lazyvalues;

/** A lazy value with no guard between threads (HeaderMessage.NONE). */
public final class MergedMode implements ModeState {
    public bb0.a_2 action;
    /** The value, or ChildMessage.INSTANCE until computed. */
    public Object child = ChildMessage.INSTANCE;

    @Override
    public Object getValue() {
        if (child == ChildMessage.INSTANCE) {
            child = action.invoke();
            action = null;
        }
        return child;
    }

    @Override
    public boolean isInitialized() {
        return child != ChildMessage.INSTANCE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(child) : "Lazy value not initialized yet.";
    }
}
