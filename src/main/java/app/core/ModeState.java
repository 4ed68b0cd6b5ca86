package app.core;

/** Describes a registered message type: the reference to its class that the registry keys on. */
public final class ModeState {
    public final Object type;

    public ModeState(Object type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return String.valueOf(type);
    }
}
