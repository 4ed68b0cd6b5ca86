package actions;

/**
 * The extension a logged event carries: the event's details message, of the given kind, and
 * whether it must be logged even when event logging is throttled. Kind 12 is the client-parameters
 * update details (app.proto10.Location2, built by app.fenvorio.ParamsUpdater).
 */
public final class FloatCache {
    public final int kind;
    public final Object message;
    public final boolean force;

    public FloatCache(int kind, Object message, boolean force) {
        this.kind = kind;
        this.message = message;
        this.force = force;
    }
}
