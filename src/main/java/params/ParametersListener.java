package params;

import config.suppliers.ListenerRegistry;

/**
 * A listener of the client parameters: told, on the executor it registered with, each time the
 * registry's parameter service publishes a set; it reads the current set through the registry.
 */
public interface ParametersListener {
    void onParametersUpdated(ListenerRegistry registry);
}
