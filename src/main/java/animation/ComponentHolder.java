package animation;

/**
 * The listener token of one ProviderSwitcher, added to and removed from its update controllers.
 */
public final class ComponentHolder {
    public final ProviderSwitcher manager;

    public ComponentHolder(ProviderSwitcher provider) {
        this.manager = provider;
    }

    /** A fix from the switcher's active provider: posted on the switcher's app bus. */
    public void onLocation(android.location.Location location) {
        ((app.eventbus.EventBus) this.manager.eventBus).post(new app.gps.LocationUpdate(location));
    }
}
