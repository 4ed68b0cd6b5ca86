package app.environment2;

import config.ConfigProvider;

import java.util.Optional;

/**
 * Provides an optional binding of the environment: the bound provider's value when a binding is
 * present, else an empty Optional (OptionalProvider then falls back to its default).
 */
public final class OptionalSupplier implements ConfigProvider {
    /** The bound provider; null when the binding is absent. */
    public final ConfigProvider delegate;

    public OptionalSupplier(ConfigProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Optional get() {
        return delegate == null ? Optional.empty() : Optional.of(delegate.get());
    }
}
