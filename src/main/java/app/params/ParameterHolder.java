package app.params;

import app.util7.Provider;
import config.suppliers.ClientParameters;

/**
 * Supplies one parameter group of a ClientParameters snapshot, chosen by kind. Its one creator, the capability
 * registry's session handler (app.dispatch2.CapabilitySessionDispatch, TaskDispatcher's kind 6), makes kind 5 over
 * each new snapshot as the registry's intent supplier, whose value CapabilityRegistry reads as an
 * app.config7.ConfigMessage: the partner-apps group, ClientParameters' one ConfigMessage getter (what
 * capability.intents.ProtoValueSupplier's case 0 reads from the blocking reference before a snapshot). No other
 * kind is made.
 */
public final class ParameterHolder implements Provider {
    public final int kind;
    public final ClientParameters params;

    public ParameterHolder(int kind, ClientParameters params) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 5:
                return params.getPartnerApps();
            default:
                throw new AssertionError(kind);
        }
    }
}
