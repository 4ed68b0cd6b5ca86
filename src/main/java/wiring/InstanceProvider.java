package wiring;

import providers.ValueProvider;

/** Provides one instance fixed when it is made (for an optional binding, an app.core3.Holder). */
public final class InstanceProvider implements ValueProvider {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
