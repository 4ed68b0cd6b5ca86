package app.links;

/** Takes the events a tracking mode sends, such as app.events.CameraEvent. */
public interface EventSink {
    void dispatch(Object event);
}
