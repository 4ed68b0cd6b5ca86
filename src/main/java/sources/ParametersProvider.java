package sources;

import config.suppliers.ClientParameters;
import providers.ValueProvider;

/** Provides the current client parameters; their groups are read with getConfig(defaultInstance). */
public interface ParametersProvider extends ValueProvider {
    @Override
    ClientParameters get();
}
