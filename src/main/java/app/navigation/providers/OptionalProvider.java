/*
 * Supplies a NetworkMonitor taken from the optional supplier, falling back to a new NoopMonitor
 * when the optional is empty.
 */
package app.navigation.providers;

import app.environment2.OptionalSupplier;

import config.MigrationProvider;

import app.checks.Heading;

import net.lanberio.NetworkMonitor;
import net.lanberio.NoopMonitor;

public final class OptionalProvider implements MigrationProvider {
    public final OptionalSupplier supplier;

    public OptionalProvider(OptionalSupplier optionalSupplier) {
        this.supplier = optionalSupplier;
    }

    @Override
    public final Object get() {
        // orElse constructs the NoopMonitor even when a value is present. The cast throws if the
        // supplied value is not a NetworkMonitor.
        NetworkMonitor networkMonitor = (NetworkMonitor) this.supplier.get().orElse(new NoopMonitor());
        Heading.checkNotNull(networkMonitor);
        return networkMonitor;
    }
}
