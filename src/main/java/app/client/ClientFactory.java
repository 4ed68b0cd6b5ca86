package app.client;

import config.ConfigProvider;
import app.config.DefaultConfigProvider;
import config.MigrationProvider;

import app.core3.Holder;

import app.util3.SharedHelpers;

/** Creates {@link SharedHelpers} instances. */
public final class ClientFactory implements MigrationProvider {

    public final ConfigProvider delegate;

    public ClientFactory(ConfigProvider delegate) {
        this.delegate = delegate;
    }


    @Override
    public final SharedHelpers createService() {
        // The delegate must be a DefaultConfigProvider whose value is a Holder; otherwise these
        // casts throw ClassCastException.
        Holder holder = (Holder) ((DefaultConfigProvider) delegate).value;
        SharedHelpers helpers = new SharedHelpers();
        // Only an empty holder yields new helpers. A holder with a value is rejected with
        // ClassCastException.
        if (holder.getValue() != null) {
            throw new ClassCastException();
        }
        return helpers;
    }
}
