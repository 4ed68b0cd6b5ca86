package eventtypes;

/**
 * The type of an impression-logging client event, by its proto number (value: what the client's
 * recent-event entries record). An event whose type field is unset reads as number 0 (the proto
 * default): the tree names no other type.
 */
public final class EventType {
    public static final EventType UNSET = new EventType(0);

    public final int value;

    public EventType(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventType && ((EventType) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "EventType{" + value + "}";
    }
}
