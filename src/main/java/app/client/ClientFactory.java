package app.client;

import config.ConfigProvider;
import ci.Wrapper;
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
    public final SharedHelpers create() {
        // The delegate must be an instance binding (ci.Wrapper) whose value is a Holder; otherwise these
        // casts throw ClassCastException.
        Holder holder = (Holder) ((Wrapper) delegate).value;
        SharedHelpers helpers = new SharedHelpers();
        // Only an empty holder yields new helpers. A holder with a value is rejected with
        // ClassCastException.
        if (holder.orNull() != null) { // an empty holder reads as null here (Holder.getValue throws on one)
            throw new ClassCastException();
        }
        return helpers;
    }
}
