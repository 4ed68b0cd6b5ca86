package app.map3;

import service.ModelHolder;

/**
 * The listener MapHandle.initialize registers with the usage-reporting client for opt-in option
 * changes (wrapped by listeners.ListenerRegistry.create and registered through config.ConfigBuilder).
 * The tree gives no code for what it does when notified, and the client stand-in never notifies it.
 */
public final class ModelListener {
    public final ModelHolder holder;

    public ModelListener(ModelHolder holder) {
        this.holder = holder;
    }
}
