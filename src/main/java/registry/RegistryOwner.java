package registry;

/**
 * Handle on the app's event bus, as components receive it. The bus behind it is also the listener
 * registry that components register their event handlers with and post events to. It is the same
 * handle as app.eventbus.RegistryOwner (NavigationModuleFactory hands this one to RateLimitMonitor,
 * which takes that one), so it extends it.
 */
public interface RegistryOwner extends app.eventbus.RegistryOwner {
}
