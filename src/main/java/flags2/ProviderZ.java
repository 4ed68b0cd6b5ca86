/*
 * Holds one shared instance whose holder keeps an AudioFlagsTrue. get returns it typed as
 * FlagProvider.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class ProviderZ implements Endpoint {

    public static final ProviderZ INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new ProviderZ();
    }

    public ProviderZ() {
        holder = new LazyValue(new AudioFlagsTrue());
    }

    @Override
    public final Object get() {
        return ((FlagProvider) this.holder.value);
    }
}
