package events;

/** How a posted event is written to the event log: its name and values. */
public class EventDescription extends EventRecord {
    public EventDescription(String name) {
        super(name);
    }
}
