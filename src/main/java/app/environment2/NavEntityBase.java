package app.environment2;

import app.core3.Holder;

import config.ConfigProvider;

/**
 * Provides an optional binding of the environment as a Holder: present (the bound provider's value)
 * when a binding is present, else absent. OptionalSupplier hands out the same kind of binding as a
 * java.util.Optional; the service factories that take this one read the value out of the present
 * holder.
 */
public final class NavEntityBase implements ConfigProvider {
    /** The bound provider; null when the binding is absent. */
    public final ConfigProvider delegate;

    public NavEntityBase(ConfigProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Holder get() {
        return delegate == null ? Holder.absent() : Holder.of(delegate.get());
    }
}
