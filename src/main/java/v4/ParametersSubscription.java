package v4;

import config.suppliers.ClientParametersBlockingReference;

/** The pipeline's subscription to the client parameters (kept for the pipeline's lifetime). */
public final class ParametersSubscription {
    public final ClientParametersBlockingReference parameters;

    public ParametersSubscription(ClientParametersBlockingReference parameters) {
        this.parameters = parameters;
    }
}
