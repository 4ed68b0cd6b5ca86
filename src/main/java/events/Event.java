package events;

/** An event posted on the app's bus. */
public abstract class Event implements app.feature.Feature {

    /** How the event is logged, or null when it is not logged. */
    public EventDescription describe() {
        return null;
    }

    /** The name the event is logged under: its description's, else its class's. */
    public String getEventName() {
        EventDescription description = describe();
        return description != null ? description.name : getClass().getSimpleName();
    }

    /** Whether the event is written to the event log. */
    public boolean shouldReport() {
        return describe() != null;
    }
}
