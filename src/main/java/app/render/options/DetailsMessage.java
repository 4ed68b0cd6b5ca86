package app.render.options;

/**
 * The renderer options' lock: once {@link #lock()} has run the options are read-only, and
 * ObservableOption.setValue refuses changes (IllegalStateException).
 */
public class DetailsMessage {
    /** True once the options are frozen. */
    public boolean locked;

    /** Freezes the options; later changes through ObservableOption fail. */
    public void lock() {
        this.locked = true;
    }
}
