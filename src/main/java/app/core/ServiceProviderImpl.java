package app.core;

import java.util.function.Supplier;

/** The visual-element logger's services: the metrics whose tracker and counter name each trace event. */
public final class ServiceProviderImpl implements usage.ServiceProvider {
    public final Supplier metricsSupplier;

    public ServiceProviderImpl(Supplier metricsSupplier) {
        this.metricsSupplier = metricsSupplier;
    }
}
