package maps.camera;

import java.util.function.Supplier;

import labels.CacheLabel;

/**
 * The trace label of a wait for one client-parameter group (kind 10 of maps.camera.DelegatingSupplier,
 * on its own for config.suppliers.ClientParametersBlockingReference): "ClientParametersBlockingReference.getDelegate: "
 * followed by the group's label, or by NO_GROUP when no group is named.
 */
public final class GroupLabelSupplier implements Supplier<Object> {
    public final Object component;

    public GroupLabelSupplier(Object component) {
        this.component = component;
    }

    @Override
    public Object get() {
        CacheLabel label = component == null ? new CacheLabel("NO_GROUP") : CacheLabel.of(null, component);
        return new CacheLabel("ClientParametersBlockingReference.getDelegate: " + label.name);
    }
}
