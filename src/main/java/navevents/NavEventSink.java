package navevents;

/** Where the navigation API dispatcher sends the events of API calls. */
public interface NavEventSink {
    /** Delivers the event to the bus's subscribers on the given queue. */
    void post(java.util.concurrent.Executor queue, Object event);
}
