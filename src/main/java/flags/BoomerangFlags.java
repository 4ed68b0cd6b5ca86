/*
 * Singleton endpoint whose get returns the BoomerangFlagValues object held in its LazyValue, typed
 * as BoomerangFlagsType.
 */
package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class BoomerangFlags implements Endpoint {
    public static final BoomerangFlags INSTANCE = new BoomerangFlags();
    public final LazyValue holder;

    public BoomerangFlags() {
        this.holder = new LazyValue(new BoomerangFlagValues());
    }

    @Override
    public final Object get() {
        return (BoomerangFlagsType)this.holder.instance;
    }
}
