package eventbus;

/**
 * Handle on the app's event bus, as components receive it. The bus behind it is also the listener
 * registry that components register their event handlers with and post events to.
 */
public interface RegistryOwner {
}
