package registry;

/**
 * Handle on the app's event bus, as components receive it. The bus behind it is also the listener
 * registry that components register their event handlers with and post events to. It is the same
 * handle as app.eventbus.RegistryOwner (NavigationModuleFactory hands this one to RateLimitMonitor,
 * which takes that one), so it extends it; so too app.registry.RegistryOwner, which the location providers
 * take from app.runtime2.ServiceFactory kinds 18 and 19 (the bus implements all three).
 */
public interface RegistryOwner extends app.eventbus.RegistryOwner, app.registry.RegistryOwner {
}
