package services;

/**
 * What NavigationControllerAdapter registers, one per adapter, on its registry holder's registry
 * (ServiceRegistryHolder) with the holder's executor. The tree gives no member that is called on
 * it, nor what the registry does with it: it is a plain registration token (product-less), kept
 * until the registry is told otherwise.
 */
public final class ServiceConfig {
}
