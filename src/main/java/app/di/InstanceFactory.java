package app.di;

import app.registry.ComponentLookup;

/**
 * Creates one component instance from the bindings of a container.
 */
public interface InstanceFactory {
    Object create(ComponentLookup container);
}
