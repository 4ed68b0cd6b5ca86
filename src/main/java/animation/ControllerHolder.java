package animation;

/**
 * Holds a ProviderSwitcher; it is the event-bus key for its four location event dispatchers.
 */
public final class ControllerHolder {
    public final ProviderSwitcher manager;

    public ControllerHolder(ProviderSwitcher provider) {
        this.manager = provider;
    }
}
