package config.suppliers;

import config.ConfigProvider;
import config.MigrationProvider;

/**
 * Creates one dependency, chosen by type. source must have the runtime type the branch casts to:
 * DetailsMessage for 0 to 19, RegistryHolder for 20, and ContextProvider for 23 and 26.
 * SessionProvider is needed for 21, 28 and the default. This class keeps nothing between calls.
 */
public final class ServiceSupplier implements MigrationProvider {
    public final int type;
    public final ConfigProvider source;

    public ServiceSupplier(ConfigProvider source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object create() {
        // Every type's lines moved, the same, to ServiceSupplierKinds (out of the build until their
        // classes exist); nothing in the tree creates a ServiceSupplier.
        throw new AssertionError(type);
    }
}
