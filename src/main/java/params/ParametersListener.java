package params;

import config.suppliers.ListenerRegistry;

/** Told each time new client parameters are in force. */
public interface ParametersListener {
    void onParametersUpdated(ListenerRegistry parameters);
}
