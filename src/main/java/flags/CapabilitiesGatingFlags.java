/*
 * Singleton endpoint over a CapabilitiesFlags object; get returns it as CapabilitiesFlagsType.
 */
package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class CapabilitiesGatingFlags implements Endpoint {
    public static final CapabilitiesGatingFlags INSTANCE = new CapabilitiesGatingFlags();
    public final LazyValue holder;

    public CapabilitiesGatingFlags() {
        this.holder = new LazyValue(new CapabilitiesFlags());
    }

    public static void checkCapabilitiesMetadata() {
        // Reads CapabilitiesFlags.emptyKeyFlag, whose default is true.
        Boolean result = (Boolean)CapabilitiesFlags.emptyKeyFlag.get();
    }

    @Override
    public final Object get() {
        return (CapabilitiesFlagsType)this.holder.instance;
    }
}
