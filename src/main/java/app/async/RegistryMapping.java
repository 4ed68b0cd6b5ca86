package app.async;

import app.core3.TraceFunction;

/**
 * Applies a ListenerRegistry's mapper and rejects null results: kind 0 of the merged MappingTask
 * (its one creator, ListenerRegistry.asFuture), moved here under the kind-switched rule.
 */
public final class RegistryMapping implements TraceFunction {
    public final Object arg;

    public RegistryMapping(ListenerRegistry registry) {
        this.arg = registry;
    }

    @Override
    public final Object apply(Object obj) {
                Object apply = ((ListenerRegistry) this.arg).mapper.apply(obj);
                // A null mapper result fails here with NullPointerException.
                apply.getClass();
		return apply;
    }
}
