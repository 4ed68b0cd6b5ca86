package animation;

/**
 * The listener token of one ProviderSwitcher, added to and removed from its update controllers.
 */
public final class ComponentHolder {
    public final ProviderSwitcher manager;

    public ComponentHolder(ProviderSwitcher provider) {
        this.manager = provider;
    }
}
