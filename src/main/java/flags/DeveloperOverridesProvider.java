/*
 * Singleton endpoint whose holder wraps a DeveloperOverrideFlags. Creating that instance first
 * runs its static initializer, so every override flag exists once INSTANCE is assigned.
 */
package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class DeveloperOverridesProvider implements Endpoint {
    public static final DeveloperOverridesProvider INSTANCE = new DeveloperOverridesProvider();
    public final LazyValue holder;

    public DeveloperOverridesProvider() {
        DeveloperOverrideFlags values = new DeveloperOverrideFlags();
        this.holder = new LazyValue(values);
    }

    @Override
    public final Object get() {
        LazyValue lazyValue = this.holder;
        return (DeveloperOverridesType)lazyValue.instance;
    }
}
