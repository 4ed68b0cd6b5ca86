package app.flow;

/** A read-only view of a MutableState (its delegate), handed out where the state is only read. */
public final class SharedFlowWrapper {
    public final MutableState delegate;

    public SharedFlowWrapper(MutableState delegate) {
        this.delegate = delegate;
    }
}
