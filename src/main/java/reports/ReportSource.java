package reports;

/**
 * The traffic reports' source. Shape from app.guidance2.TrafficReportHistory, which adds its listener to
 * state.future on start and removes it on stop; what fills the future is not given by the tree.
 */
public final class ReportSource {
    public final State state;

    public ReportSource(State state) {
        this.state = state;
    }

    /** Holder of the source's current future (read by TrafficReportHistory as a DeferredFuture). */
    public static final class State {
        public final Object future;

        public State(Object future) {
            this.future = future;
        }
    }
}
