package app.core;

/** A registration that hands out the descriptor of what it registers. */
public interface ItemAdapter {
    ModeState getDescriptor();

    /**
     * Called by app.core.ImpressionTracker with the params of every impression it is about to
     * track, before storing it. What it records is not given by the tree (the impression itself is
     * stored by the tracker and its params added to the client's loggedParams right after), so it
     * only checks that there are params.
     */
    static void record(Object params) {
        java.util.Objects.requireNonNull(params);
    }
}
