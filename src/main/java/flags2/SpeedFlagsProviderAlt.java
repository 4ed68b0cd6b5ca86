/*
 * Holds one shared instance whose holder keeps a SpeedFlagsDefaults2. Creating that object
 * initializes both flags, and get returns it cast to SpeedFlagsBase.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class SpeedFlagsProviderAlt implements Endpoint {

    public static final SpeedFlagsProviderAlt INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new SpeedFlagsProviderAlt();
    }

    public SpeedFlagsProviderAlt() {
        holder = new LazyValue(new SpeedFlagsDefaults2());
    }

    @Override
    public final Object get() {
        return (SpeedFlagsBase) this.holder.value;
    }
}
