package proto;

/** A toggle message (the navigation options' toggle, TripEventHandler): whether its feature is on; DEFAULT when absent. */
public final class ToggleMessage {
    public static final ToggleMessage DEFAULT = new ToggleMessage();
    public boolean enabled;
}
