package animation;

/**
 * Holds a ProviderSwitcher; it is the event-bus key for its four location event dispatchers.
 */
public final class ControllerHolder implements app.event.dispatch.EventDispatchTask.Receiver {
    public final ProviderSwitcher manager;

    public ControllerHolder(ProviderSwitcher provider) {
        this.manager = provider;
    }

    /** Each of the four location events (index 0..3) makes the switcher choose its provider again. */
    @Override
    public void onEvent(int index, app.feature.Feature event) {
        this.manager.updateActiveProvider();
    }
}
